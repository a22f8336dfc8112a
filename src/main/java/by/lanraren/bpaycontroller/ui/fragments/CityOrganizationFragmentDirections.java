/*
 * Lists the navigation requests for the city-organization screen. It has no local actions, so each
 * static method forwards to NavGraphMainDirections with its arguments unchanged. Null handling and
 * required values follow those global actions.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import by.lanraren.bpaycontroller.NavGraphMainDirections;
import by.lanraren.bpaycontroller.NavGraphMainDirections.ActionGlobalCreatePinFragment;
import by.lanraren.bpaycontroller.NavGraphMainDirections.ActionGlobalMinibusOpenShiftFragment;
import by.lanraren.bpaycontroller.NavGraphMainDirections.ActionGlobalMinibusShiftFragment;
import by.lanraren.bpaycontroller.NavGraphMainDirections.ActionGlobalScanningQRFragment;
import by.lanraren.bpaycontroller.NavGraphMainDirections.ShowBlockByGarageNumberFragmentGlobal;
import by.lanraren.bpaycontroller.NavGraphMainDirections.ShowBlockSaleFragmentGlobal;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

/**
 * Static factory holder; each result is handed to NavController.navigate.
 */
public class CityOrganizationFragmentDirections {
  /**
   * The private constructor prevents instances.
   */
  private CityOrganizationFragmentDirections() {
  }

  /**
   * This and every later method return exactly what NavGraphMainDirections returns.
   */
  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphMainDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static ActionGlobalCreatePinFragment actionGlobalCreatePinFragment() {
    return NavGraphMainDirections.actionGlobalCreatePinFragment();
  }

  @NonNull
  public static ActionGlobalScanningQRFragment actionGlobalScanningQRFragment(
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
   * Passes vehicleType, which is required, and the two nullable autopark strings through
   * unchanged.
   */
  @NonNull
  public static ActionGlobalMinibusOpenShiftFragment actionGlobalMinibusOpenShiftFragment(
      @NonNull VehicleType vehicleType, @Nullable String autoparkCity, @Nullable String autoparkName) {
    return NavGraphMainDirections.actionGlobalMinibusOpenShiftFragment(vehicleType, autoparkCity, autoparkName);
  }

  @NonNull
  public static ActionGlobalMinibusShiftFragment actionGlobalMinibusShiftFragment() {
    return NavGraphMainDirections.actionGlobalMinibusShiftFragment();
  }

  /**
   * The int autoparkId is passed as a value; the organization strings may be null.
   */
  @NonNull
  public static ShowBlockByGarageNumberFragmentGlobal showBlockByGarageNumberFragmentGlobal(
      @Nullable String organizationName, int autoparkId, @Nullable String organizationCity) {
    return NavGraphMainDirections.showBlockByGarageNumberFragmentGlobal(organizationName, autoparkId, organizationCity);
  }

  @NonNull
  public static ShowBlockSaleFragmentGlobal showBlockSaleFragmentGlobal(
      @NonNull VehicleType vehicleType, @Nullable String autoparkCity, @Nullable String autoparkName) {
    return NavGraphMainDirections.showBlockSaleFragmentGlobal(vehicleType, autoparkCity, autoparkName);
  }

  /**
   * Takes no arguments and returns the global direction.
   */
  @NonNull
  public static NavDirections showMinibusMonitoringFragmentGlobal() {
    return NavGraphMainDirections.showMinibusMonitoringFragmentGlobal();
  }
}
