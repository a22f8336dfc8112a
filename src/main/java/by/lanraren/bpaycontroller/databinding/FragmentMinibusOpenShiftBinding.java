/*
 * Binds the nine views of the fragment_minibus_open_shift layout to public final fields. Both
 * inflate methods load that layout and hand the root to bind. bind looks the views up in a fixed
 * order and stops with a NullPointerException that names the first id it could not find. Otherwise
 * it builds the binding around the root, cast to CoordinatorLayout.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMinibusOpenShiftBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnOpenShift;

  @NonNull
  public final TextView busData;

  /**
   * A MaterialCardView. As with the other fields, a view of another class under bus_data_card
   * makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final MaterialCardView busDataCard;

  @NonNull
  public final TextView busPark;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView garageNumber;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final Toolbar toolbarOpenShift;

  @NonNull
  public final TextView tripName;

  /**
   * Private and reached only from bind, after all nine lookups have returned non-null views.
   */
  private FragmentMinibusOpenShiftBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnOpenShift, @NonNull TextView busData,
      @NonNull MaterialCardView busDataCard, @NonNull TextView busPark, @NonNull TextView cityName,
      @NonNull TextView garageNumber, @NonNull TextView routeName,
      @NonNull Toolbar toolbarOpenShift, @NonNull TextView tripName) {
    this.rootView = rootView;
    this.btnOpenShift = btnOpenShift;
    this.busData = busData;
    this.busDataCard = busDataCard;
    this.busPark = busPark;
    this.cityName = cityName;
    this.garageNumber = garageNumber;
    this.routeName = routeName;
    this.toolbarOpenShift = toolbarOpenShift;
    this.tripName = tripName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinibusOpenShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinibusOpenShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies the type of layout params built for the root.
    View root = inflater.inflate(R.layout.fragment_minibus_open_shift, parent, false);
    // parent must be non-null on this branch, and the root is added before bind checks for missing
    // views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinibusOpenShiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Worked example: if bus_park is absent, the lookups for btn_open_shift, bus_data and
    // bus_data_card succeed, id is left at R.id.bus_park, and the break jumps past the constructor
    // call to the throw below.
    missingId: {
      id = R.id.btn_open_shift;
      MaterialButton btnOpenShift = rootView.findViewById(id);
      if (btnOpenShift == null) {
        break missingId;
      }

      id = R.id.bus_data;
      TextView busData = rootView.findViewById(id);
      if (busData == null) {
        break missingId;
      }

      id = R.id.bus_data_card;
      MaterialCardView busDataCard = rootView.findViewById(id);
      if (busDataCard == null) {
        break missingId;
      }

      id = R.id.bus_park;
      TextView busPark = rootView.findViewById(id);
      if (busPark == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.garage_number;
      TextView garageNumber = rootView.findViewById(id);
      if (garageNumber == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = rootView.findViewById(id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.toolbarOpenShift;
      Toolbar toolbarOpenShift = rootView.findViewById(id);
      if (toolbarOpenShift == null) {
        break missingId;
      }

      id = R.id.trip_name;
      TextView tripName = rootView.findViewById(id);
      if (tripName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, even when all nine views
      // were found.
      return new FragmentMinibusOpenShiftBinding((CoordinatorLayout) rootView, btnOpenShift, busData,
          busDataCard, busPark, cityName, garageNumber, routeName, toolbarOpenShift, tripName);
    }
    // The message carries the full resource name, for example
    // "by.lanraren.bpaycontroller:id/trip_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
