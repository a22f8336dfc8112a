/*
 * Binds the six views of the fragment_minibus_shift layout, including a layout Guideline, to
 * public final fields of a binding object. inflate loads the layout without attaching it to the
 * parent, adds the root to the parent by hand if asked, and delegates to bind. bind checks each id
 * in turn and returns a binding only when all six are present and the root is a CoordinatorLayout.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentMinibusShiftBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnCloseShift;

  @NonNull
  public final MaterialButton btnStartMonitoring;

  /**
   * A Guideline is a ConstraintLayout helper used for positioning. bind still requires it under
   * the id guideline, just as it does the visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Toolbar toolbarShift;

  @NonNull
  public final TextView tvGarageNumber;

  @NonNull
  public final TextView tvTransportType;

  /**
   * Called from bind only, so no field is ever null.
   */
  private FragmentMinibusShiftBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnCloseShift, @NonNull MaterialButton btnStartMonitoring,
      @NonNull Guideline guideline, @NonNull Toolbar toolbarShift,
      @NonNull TextView tvGarageNumber, @NonNull TextView tvTransportType) {
    this.rootView = rootView;
    this.btnCloseShift = btnCloseShift;
    this.btnStartMonitoring = btnStartMonitoring;
    this.guideline = guideline;
    this.toolbarShift = toolbarShift;
    this.tvGarageNumber = tvGarageNumber;
    this.tvTransportType = tvTransportType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinibusShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinibusShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent only informs the layout params built for the root.
    View root = inflater.inflate(R.layout.fragment_minibus_shift, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinibusShiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: with tv_garage_number absent, the first four lookups pass, id holds
    // R.id.tv_garage_number, and tv_transport_type is never looked up.
    missingId: {
      id = R.id.btn_close_shift;
      MaterialButton btnCloseShift = rootView.findViewById(id);
      if (btnCloseShift == null) {
        break missingId;
      }

      id = R.id.btn_start_monitoring;
      MaterialButton btnStartMonitoring = rootView.findViewById(id);
      if (btnStartMonitoring == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.toolbarShift;
      Toolbar toolbarShift = rootView.findViewById(id);
      if (toolbarShift == null) {
        break missingId;
      }

      id = R.id.tv_garage_number;
      TextView tvGarageNumber = rootView.findViewById(id);
      if (tvGarageNumber == null) {
        break missingId;
      }

      id = R.id.tv_transport_type;
      TextView tvTransportType = rootView.findViewById(id);
      if (tvTransportType == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new FragmentMinibusShiftBinding((CoordinatorLayout) rootView, btnCloseShift,
          btnStartMonitoring, guideline, toolbarShift, tvGarageNumber, tvTransportType);
    }
    // Only the first missing id in lookup order is reported, as a full name such as
    // "by.lanraren.bpaycontroller:id/guideline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
