/*
 * Collects the navigation actions available from the minibus open-shift screen as static factory
 * methods. The one local action is a mutable object that holds an optional routeNumber in a map.
 * Its getArguments turns that map into the Bundle that the navigation library hands to the
 * destination, and its equals and hashCode combine the argument with the action id. Every other
 * method passes its arguments to the NavGraphMainDirections method of the same name and returns
 * that result unchanged.
 */
package by.lanraren.bpaycontroller.ui.fragments.minibus;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import by.lanraren.bpaycontroller.NavGraphMainDirections;
import by.lanraren.bpaycontroller.R;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

import java.util.HashMap;

public class MinibusOpenShiftFragmentDirections {
  /**
   * Every member is static; the private constructor prevents instances.
   */
  private MinibusOpenShiftFragmentDirections() {
  }

  /**
   * Starts the local action with an empty argument map. Callers add routeNumber through
   * setRouteNumber on the returned object before navigating.
   */
  @NonNull
  public static ActionMinibusOpenShiftFragmentToMinibusShiftFragment actionMinibusOpenShiftFragmentToMinibusShiftFragment(
      ) {
    return new ActionMinibusOpenShiftFragmentToMinibusShiftFragment();
  }

  /**
   * The global actions add no logic of their own. Each passes its arguments unchanged to
   * NavGraphMainDirections, so any checks on those arguments happen there.
   */
  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphMainDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static NavGraphMainDirections.ActionGlobalCreatePinFragment actionGlobalCreatePinFragment() {
    return NavGraphMainDirections.actionGlobalCreatePinFragment();
  }

  @NonNull
  public static NavGraphMainDirections.ActionGlobalScanningQRFragment actionGlobalScanningQRFragment(
      @NonNull ScanningType scanningType) {
    return NavGraphMainDirections.actionGlobalScanningQRFragment(scanningType);
  }

  @NonNull
  public static NavDirections actionGlobalActivateFragment() {
    return NavGraphMainDirections.actionGlobalActivateFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMainScreenFragment() {
    return NavGraphMainDirections.actionGlobalMainScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return NavGraphMainDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMinibusMainFragment() {
    return NavGraphMainDirections.actionGlobalMinibusMainFragment();
  }

  /**
   * Takes the three values that MinibusOpenShiftFragmentArgs treats as required. The two optional
   * route values are not parameters here.
   */
  @NonNull
  public static NavGraphMainDirections.ActionGlobalMinibusOpenShiftFragment actionGlobalMinibusOpenShiftFragment(
      @NonNull VehicleType vehicleType, @NonNull String autoparkCity, @NonNull String autoparkName) {
    return NavGraphMainDirections.actionGlobalMinibusOpenShiftFragment(vehicleType, autoparkCity, autoparkName);
  }

  @NonNull
  public static NavGraphMainDirections.ActionGlobalMinibusShiftFragment actionGlobalMinibusShiftFragment() {
    return NavGraphMainDirections.actionGlobalMinibusShiftFragment();
  }

  /**
   * autoparkId is a primitive int, so unlike the two strings it cannot be null.
   */
  @NonNull
  public static NavGraphMainDirections.ShowBlockByGarageNumberFragmentGlobal showBlockByGarageNumberFragmentGlobal(
      @NonNull String organizationName, int autoparkId, @NonNull String organizationCity) {
    return NavGraphMainDirections.showBlockByGarageNumberFragmentGlobal(organizationName, autoparkId, organizationCity);
  }

  @NonNull
  public static NavGraphMainDirections.ShowBlockSaleFragmentGlobal showBlockSaleFragmentGlobal(
      @NonNull VehicleType vehicleType, @NonNull String autoparkCity, @NonNull String autoparkName) {
    return NavGraphMainDirections.showBlockSaleFragmentGlobal(vehicleType, autoparkCity, autoparkName);
  }

  @NonNull
  public static NavDirections showMinibusMonitoringFragmentGlobal() {
    return NavGraphMainDirections.showMinibusMonitoringFragmentGlobal();
  }

  public static class ActionMinibusOpenShiftFragmentToMinibusShiftFragment implements NavDirections {
    /**
     * Empty until setRouteNumber is called. It never holds null, because the setter rejects it.
     */
    private final HashMap arguments = new HashMap();

    private ActionMinibusOpenShiftFragmentToMinibusShiftFragment() {
    }

    /**
     * Returns this so the call can be chained onto the factory method. A second call replaces the
     * first value.
     */
    @NonNull
    public ActionMinibusOpenShiftFragmentToMinibusShiftFragment setRouteNumber(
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
      // routeNumber is put only if it was set. When it was not, the Bundle has no such key, and
      // MinibusShiftFragmentArgs.fromBundle falls back to "" when reading it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("routeNumber")) {
        String routeNumber = (String) arguments.get("routeNumber");
        __result.putString("routeNumber", routeNumber);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The same for every instance of this class, yet equals and hashCode still include it
      // alongside the argument.
      return R.id.action_minibusOpenShiftFragment_to_minibusShiftFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteNumber() {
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
      ActionMinibusOpenShiftFragmentToMinibusShiftFragment that = (ActionMinibusOpenShiftFragmentToMinibusShiftFragment) object;
      // Two actions that never set routeNumber compare equal. One that set it, even to "", differs
      // from one that did not, because the presence check fails first.
      if (arguments.containsKey("routeNumber") != that.arguments.containsKey("routeNumber")) {
        return false;
      }
      if (getRouteNumber() != null ? !getRouteNumber().equals(that.getRouteNumber()) : that.getRouteNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With routeNumber unset, this line gives 31*1 + 0 = 31, and the next line gives 31*31 +
      // actionId = 961 + actionId.
      result = 31 * result + (getRouteNumber() != null ? getRouteNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMinibusOpenShiftFragmentToMinibusShiftFragment(actionId=" + getActionId() + "){"
          + "routeNumber=" + getRouteNumber()
          + "}";
    }
  }
}
