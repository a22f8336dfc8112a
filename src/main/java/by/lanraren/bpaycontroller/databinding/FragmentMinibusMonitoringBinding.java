/*
 * Keeps direct references to the views of the fragment_minibus_monitoring layout so that callers
 * can use them without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated tree to bind. Both paths end in bind, which
 * looks up twenty-one views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup finds nothing, bind throws instead of returning a partly filled
 * object, so every field of a returned binding is non-null. The root of the tree must be a
 * CoordinatorLayout, because bind casts it to that type.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentMinibusMonitoringBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a TextView, so bind accepts a TextView or any subclass under btn_cash_increment,
   * and callers see only the TextView methods.
   */
  @NonNull
  public final TextView btnCashIncrement;

  /**
   * The reset buttons are MaterialButton. A view of another class under one of these ids makes the
   * assignment in bind throw ClassCastException rather than yield null.
   */
  @NonNull
  public final MaterialButton btnCashReset;

  @NonNull
  public final MaterialButton btnRouteReset;

  @NonNull
  public final MaterialButton btnStationReset;

  @NonNull
  public final LinearLayout cashContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Toolbar toolbarMonitoring;

  @NonNull
  public final TextView tvCashCount;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvRouteCount;

  @NonNull
  public final TextView tvRouteSum;

  @NonNull
  public final TextView tvRouteTitle;

  @NonNull
  public final TextView tvShiftCount;

  @NonNull
  public final TextView tvShiftSum;

  @NonNull
  public final TextView tvShiftTitle;

  @NonNull
  public final TextView tvStationCount;

  @NonNull
  public final TextView tvStationSum;

  @NonNull
  public final TextView tvStationTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so bind needs only some view with the id, whatever its class.
   */
  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewVertical;

  private FragmentMinibusMonitoringBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnCashIncrement, @NonNull MaterialButton btnCashReset,
      @NonNull MaterialButton btnRouteReset, @NonNull MaterialButton btnStationReset,
      @NonNull LinearLayout cashContainer, @NonNull ConstraintLayout constraintLayout,
      @NonNull Toolbar toolbarMonitoring, @NonNull TextView tvCashCount,
      @NonNull TextView tvCashTitle, @NonNull TextView tvRouteCount, @NonNull TextView tvRouteSum,
      @NonNull TextView tvRouteTitle, @NonNull TextView tvShiftCount, @NonNull TextView tvShiftSum,
      @NonNull TextView tvShiftTitle, @NonNull TextView tvStationCount,
      @NonNull TextView tvStationSum, @NonNull TextView tvStationTitle, @NonNull TextView tvTime,
      @NonNull View viewHorizontal, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.btnCashIncrement = btnCashIncrement;
    this.btnCashReset = btnCashReset;
    this.btnRouteReset = btnRouteReset;
    this.btnStationReset = btnStationReset;
    this.cashContainer = cashContainer;
    this.constraintLayout = constraintLayout;
    this.toolbarMonitoring = toolbarMonitoring;
    this.tvCashCount = tvCashCount;
    this.tvCashTitle = tvCashTitle;
    this.tvRouteCount = tvRouteCount;
    this.tvRouteSum = tvRouteSum;
    this.tvRouteTitle = tvRouteTitle;
    this.tvShiftCount = tvShiftCount;
    this.tvShiftSum = tvShiftSum;
    this.tvShiftTitle = tvShiftTitle;
    this.tvStationCount = tvStationCount;
    this.tvStationSum = tvStationSum;
    this.tvStationTitle = tvStationTitle;
    this.tvTime = tvTime;
    this.viewHorizontal = viewHorizontal;
    this.viewVertical = viewVertical;
  }

  /**
   * Returns the top of the bound tree, typed as CoordinatorLayout because bind made that cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. With no parent, the inflater has nothing to build
   * layout params from, so the layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static FragmentMinibusMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinibusMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case. A non-null parent only lets the inflater build layout
    // params for the root that suit the parent's type, and attaching happens below by hand.
    View root = inflater.inflate(R.layout.fragment_minibus_monitoring, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a view missing from the layout throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all of its descendants, so the bound views may sit at any
   * depth of the tree.
   */
  @NonNull
  public static FragmentMinibusMonitoringBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that an early exit leaves it at the id that failed.
      // Example: if cash_container is absent, the four button lookups succeed, id equals
      // R.id.cash_container, and the break skips every later lookup and the constructor.
      id = R.id.btn_cash_increment;
      TextView btnCashIncrement = rootView.findViewById(id);
      if (btnCashIncrement == null) {
        break missingId;
      }

      id = R.id.btn_cash_reset;
      MaterialButton btnCashReset = rootView.findViewById(id);
      if (btnCashReset == null) {
        break missingId;
      }

      id = R.id.btn_route_reset;
      MaterialButton btnRouteReset = rootView.findViewById(id);
      if (btnRouteReset == null) {
        break missingId;
      }

      id = R.id.btn_station_reset;
      MaterialButton btnStationReset = rootView.findViewById(id);
      if (btnStationReset == null) {
        break missingId;
      }

      id = R.id.cash_container;
      LinearLayout cashContainer = rootView.findViewById(id);
      if (cashContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.toolbarMonitoring;
      Toolbar toolbarMonitoring = rootView.findViewById(id);
      if (toolbarMonitoring == null) {
        break missingId;
      }

      id = R.id.tv_cash_count;
      TextView tvCashCount = rootView.findViewById(id);
      if (tvCashCount == null) {
        break missingId;
      }

      id = R.id.tv_cash_title;
      TextView tvCashTitle = rootView.findViewById(id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_route_count;
      TextView tvRouteCount = rootView.findViewById(id);
      if (tvRouteCount == null) {
        break missingId;
      }

      id = R.id.tv_route_sum;
      TextView tvRouteSum = rootView.findViewById(id);
      if (tvRouteSum == null) {
        break missingId;
      }

      id = R.id.tv_route_title;
      TextView tvRouteTitle = rootView.findViewById(id);
      if (tvRouteTitle == null) {
        break missingId;
      }

      id = R.id.tv_shift_count;
      TextView tvShiftCount = rootView.findViewById(id);
      if (tvShiftCount == null) {
        break missingId;
      }

      id = R.id.tv_shift_sum;
      TextView tvShiftSum = rootView.findViewById(id);
      if (tvShiftSum == null) {
        break missingId;
      }

      id = R.id.tv_shift_title;
      TextView tvShiftTitle = rootView.findViewById(id);
      if (tvShiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_station_count;
      TextView tvStationCount = rootView.findViewById(id);
      if (tvStationCount == null) {
        break missingId;
      }

      id = R.id.tv_station_sum;
      TextView tvStationSum = rootView.findViewById(id);
      if (tvStationSum == null) {
        break missingId;
      }

      id = R.id.tv_station_title;
      TextView tvStationTitle = rootView.findViewById(id);
      if (tvStationTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = rootView.findViewById(id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = R.id.view_vertical;
      View viewVertical = rootView.findViewById(id);
      if (viewVertical == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed. A root of another class can pass every lookup
      // and still fail here with ClassCastException.
      return new FragmentMinibusMonitoringBinding((CoordinatorLayout) rootView, btnCashIncrement,
          btnCashReset, btnRouteReset, btnStationReset, cashContainer, constraintLayout,
          toolbarMonitoring, tvCashCount, tvCashTitle, tvRouteCount, tvRouteSum, tvRouteTitle,
          tvShiftCount, tvShiftSum, tvShiftTitle, tvStationCount, tvStationSum, tvStationTitle,
          tvTime, viewHorizontal, viewVertical);
    }
    // getResourceName gives the full name. If tvTime were the first view not found, the message
    // would name "by.lanraren.bpaycontroller:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. NullPointerException is unchecked, so callers of inflate and
    // bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
