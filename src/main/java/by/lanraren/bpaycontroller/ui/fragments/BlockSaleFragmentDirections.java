/*
 * Builds the navigation requests that can be started from the block-sale screen. One action leads
 * to the check-ticket screen. It carries a required transport type and an optional route number in
 * a name-keyed map, and turns them into a Bundle whenever getArguments is called. The other static
 * methods hand their arguments unchanged to the global actions in NavGraphMainDirections and
 * return their results.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import by.lanraren.bpaycontroller.NavGraphMainDirections;
import by.lanraren.bpaycontroller.R;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

import java.io.Serializable;
import java.util.HashMap;

public class BlockSaleFragmentDirections {
  /**
   * The private constructor stops instances from being created, so the class is only used through
   * its static methods.
   */
  private BlockSaleFragmentDirections() {
  }

  /**
   * The transport type is checked in the action's constructor, so passing null throws
   * IllegalArgumentException here. Set the route number on the returned object.
   */
  @NonNull
  public static ActionBlockSaleFragmentToCheckTicketFragment actionBlockSaleFragmentToCheckTicketFragment(
      @NonNull VehicleType transportType) {
    return new ActionBlockSaleFragmentToCheckTicketFragment(transportType);
  }

  /**
   * From here to the nested class, each method only forwards to the global action of the same
   * name.
   */
  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphMainDirections.actionGlobalLoginFragment();
  }

  public static NavGraphMainDirections.ActionGlobalCreatePinFragment actionGlobalCreatePinFragment(
      ) {
    return NavGraphMainDirections.actionGlobalCreatePinFragment();
  }

  public static NavGraphMainDirections.ActionGlobalScanningQRFragment actionGlobalScanningQRFragment(
      ScanningType scanningType) {
    return NavGraphMainDirections.actionGlobalScanningQRFragment(scanningType);
  }

  public static NavDirections actionGlobalActivateFragment() {
    return NavGraphMainDirections.actionGlobalActivateFragment();
  }

  public static NavDirections actionGlobalMainScreenFragment() {
    return NavGraphMainDirections.actionGlobalMainScreenFragment();
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphMainDirections.actionGlobalSettingsFragment();
  }

  public static NavDirections actionGlobalMinibusMainFragment() {
    return NavGraphMainDirections.actionGlobalMinibusMainFragment();
  }

  public static NavGraphMainDirections.ActionGlobalMinibusOpenShiftFragment actionGlobalMinibusOpenShiftFragment(
      VehicleType vehicleType, String autoparkCity, String autoparkName) {
    return NavGraphMainDirections.actionGlobalMinibusOpenShiftFragment(vehicleType, autoparkCity, autoparkName);
  }

  public static NavGraphMainDirections.ActionGlobalMinibusShiftFragment actionGlobalMinibusShiftFragment(
      ) {
    return NavGraphMainDirections.actionGlobalMinibusShiftFragment();
  }

  public static NavGraphMainDirections.ShowBlockByGarageNumberFragmentGlobal showBlockByGarageNumberFragmentGlobal(
      String organizationName, int autoparkId, String organizationCity) {
    return NavGraphMainDirections.showBlockByGarageNumberFragmentGlobal(organizationName, autoparkId, organizationCity);
  }

  public static NavGraphMainDirections.ShowBlockSaleFragmentGlobal showBlockSaleFragmentGlobal(
      VehicleType vehicleType, String autoparkCity, String autoparkName) {
    return NavGraphMainDirections.showBlockSaleFragmentGlobal(vehicleType, autoparkCity, autoparkName);
  }

  public static NavDirections showMinibusMonitoringFragmentGlobal() {
    return NavGraphMainDirections.showMinibusMonitoringFragmentGlobal();
  }

  /**
   * A navigation request to the check-ticket screen. The setters change this object in place and
   * return it for chaining.
   */
  public static class ActionBlockSaleFragmentToCheckTicketFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the static factory is the only way to create the action, and transportType is
     * always present in the map.
     */
    private ActionBlockSaleFragmentToCheckTicketFragment(@NonNull VehicleType transportType) {
      if (transportType == null) {
        throw new IllegalArgumentException("Argument \"transportType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transportType", transportType);
    }

    @NonNull
    public ActionBlockSaleFragmentToCheckTicketFragment setTransportType(
        @NonNull VehicleType transportType) {
      if (transportType == null) {
        throw new IllegalArgumentException("Argument \"transportType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transportType", transportType);
      return this;
    }

    /**
     * A null argument throws. Leaving this unset keeps routeNumber out of the Bundle entirely.
     */
    @NonNull
    public ActionBlockSaleFragmentToCheckTicketFragment setRouteNumber(
        @NonNull String routeNumber) {
      if (routeNumber == null) {
        throw new IllegalArgumentException("Argument \"routeNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeNumber", routeNumber);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call from the current map, so changes made with the setters
      // after an earlier call show up in the next Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("transportType")) {
        VehicleType transportType = (VehicleType) arguments.get("transportType");
        // Parcelable is tried first and Serializable second. A null value also takes the
        // putParcelable branch.
        if (Parcelable.class.isAssignableFrom(VehicleType.class) || transportType == null) {
          __result.putParcelable("transportType", Parcelable.class.cast(transportType));
        } else if (Serializable.class.isAssignableFrom(VehicleType.class)) {
          __result.putSerializable("transportType", Serializable.class.cast(transportType));
        } else {
          throw new UnsupportedOperationException(VehicleType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("routeNumber")) {
        String routeNumber = (String) arguments.get("routeNumber");
        __result.putString("routeNumber", routeNumber);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VehicleType getTransportType() {
      return (VehicleType) arguments.get("transportType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteNumber() {
      // Returns null when setRouteNumber was never called.
      return (String) arguments.get("routeNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBlockSaleFragmentToCheckTicketFragment that = (ActionBlockSaleFragmentToCheckTicketFragment) object;
      if (arguments.containsKey("transportType") != that.arguments.containsKey("transportType")) {
        return false;
      }
      if (getTransportType() != null ? !getTransportType().equals(that.getTransportType()) : that.getTransportType() != null) {
        return false;
      }
      // Key presence is compared before the values, so an action whose route number was never set
      // does not equal one that holds a route number.
      if (arguments.containsKey("routeNumber") != that.arguments.containsKey("routeNumber")) {
        return false;
      }
      if (getRouteNumber() != null ? !getRouteNumber().equals(that.getRouteNumber()) : that.getRouteNumber() != null) {
        return false;
      }
      // Both objects are of this class, so the action id is the same fixed resource id for both.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTransportType() != null ? getTransportType().hashCode() : 0);
      result = 31 * result + (getRouteNumber() != null ? getRouteNumber().hashCode() : 0);
      // Example: with both values null, the result is 31 * (31 * 1 + 0) + 0 = 961, then 31 * 961 +
      // actionId = 29791 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBlockSaleFragmentToCheckTicketFragment(actionId=" + getActionId() + "){"
          + "transportType=" + getTransportType()
          + ", routeNumber=" + getRouteNumber()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of the navigation action that leads to the check-ticket screen. It is the
      // same for every instance.
      return R.id.action_blockSaleFragment_to_checkTicketFragment;
    }
  }

}
