/*
 * Builds the navigation actions available from the city list screen. Only
 * showCityOrganizationFragment is built here, as a ShowCityOrganizationFragment carrying a
 * required city string. Every other factory passes its arguments unchanged to
 * NavGraphMainDirections and returns the result, so these global actions behave the same here as
 * from any other screen. The class holds only static entry points and cannot be instantiated.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import by.lanraren.bpaycontroller.NavGraphMainDirections;
import by.lanraren.bpaycontroller.R;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

import java.util.HashMap;

public class AvailableCitiesFragmentDirections {
  /**
   * Private so that the class serves only as a holder of static factories.
   */
  private AvailableCitiesFragmentDirections() {
  }

  @NonNull
  public static ShowCityOrganizationFragment showCityOrganizationFragment(@NonNull String city) {
    // The non-null check happens in the ShowCityOrganizationFragment constructor, so a null city
    // fails here with IllegalArgumentException.
    return new ShowCityOrganizationFragment(city);
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphMainDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static NavGraphMainDirections.ActionGlobalCreatePinFragment actionGlobalCreatePinFragment(
      ) {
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

  @NonNull
  public static NavGraphMainDirections.ActionGlobalMinibusOpenShiftFragment actionGlobalMinibusOpenShiftFragment(
      @NonNull VehicleType vehicleType, @Nullable String autoparkCity,
      @Nullable String autoparkName) {
    // Both autopark values may be null; only vehicleType is required.
    return NavGraphMainDirections.actionGlobalMinibusOpenShiftFragment(vehicleType, autoparkCity, autoparkName);
  }

  @NonNull
  public static NavGraphMainDirections.ActionGlobalMinibusShiftFragment actionGlobalMinibusShiftFragment() {
    return NavGraphMainDirections.actionGlobalMinibusShiftFragment();
  }

  @NonNull
  public static NavGraphMainDirections.ShowBlockByGarageNumberFragmentGlobal showBlockByGarageNumberFragmentGlobal(
      @NonNull String organizationName, int autoparkId, @NonNull String organizationCity) {
    // autoparkId is a primitive int and so cannot be null, while both strings are annotated
    // non-null.
    return NavGraphMainDirections.showBlockByGarageNumberFragmentGlobal(organizationName, autoparkId, organizationCity);
  }

  @NonNull
  public static NavGraphMainDirections.ShowBlockSaleFragmentGlobal showBlockSaleFragmentGlobal(
      @NonNull VehicleType vehicleType, @Nullable String autoparkCity,
      @Nullable String autoparkName) {
    return NavGraphMainDirections.showBlockSaleFragmentGlobal(vehicleType, autoparkCity, autoparkName);
  }

  @NonNull
  public static NavDirections showMinibusMonitoringFragmentGlobal() {
    return NavGraphMainDirections.showMinibusMonitoringFragmentGlobal();
  }

  /**
   * A NavDirections value that pairs the showCityOrganizationFragment action with a single "city"
   * argument; because its constructor is private, it is obtained through
   * showCityOrganizationFragment(String).
   */
  public static class ShowCityOrganizationFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts "city", so every instance holds
     * that key.
     */
    private final HashMap arguments = new HashMap();

    private ShowCityOrganizationFragment(@NonNull String city) {
      // The annotation does not stop a Java caller from passing null, so the check is made
      // explicitly, and a null city never reaches the map.
      if (city == null) {
        throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("city", city);
    }

    @NonNull
    public ShowCityOrganizationFragment setCity(@NonNull String city) {
      // Follows the same null rule as the constructor; the setter replaces the city in place and
      // returns this for chaining.
      if (city == null) {
        throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("city", city);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing the returned bundle does not alter this
      // object; the containsKey guard mirrors the argument map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("city")) {
        String city = (String) arguments.get("city");
        __result.putString("city", city);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCity() {
      return (String) arguments.get("city");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ShowCityOrganizationFragment that = (ShowCityOrganizationFragment) object;
      if (arguments.containsKey("city") != that.arguments.containsKey("city")) {
        return false;
      }
      // Two directions are equal only when their cities match and they share an action id, and for
      // this class that id is always the same constant.
      if (getCity() != null ? !getCity().equals(that.getCity()) : that.getCity() != null) {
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
      // Starts at 1, then takes 31 times that plus the city hash, then 31 times that plus the
      // action id, matching the fields that equals compares.
      result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowCityOrganizationFragment(actionId=" + getActionId() + "){"
          + "city=" + getCity()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.showCityOrganizationFragment;
    }
  }
}
