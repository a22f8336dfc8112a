/*
 * Offers the minibus main screen the main graph's global actions, including the one that leads
 * back to this same screen. Every static method is a single delegation to NavGraphMainDirections,
 * returning the action it builds without change, so arguments, destinations and defaults are all
 * defined by that class. Parameters are forwarded in order and are not checked here.
 */
package by.lanraren.bpaycontroller.ui.fragments.minibus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import by.lanraren.bpaycontroller.NavGraphMainDirections;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

public class MinibusMainFragmentDirections {
  /**
   * Private so that this static-only holder cannot be instantiated.
   */
  private MinibusMainFragmentDirections() {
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
    // No null check happens here despite the @NonNull annotation; scanningType goes straight to
    // the callee.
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
      @Nullable VehicleType vehicleType, @Nullable String autoparkCity,
      @Nullable String autoparkName) {
    // Vehicle type, city and name may each be null and are forwarded in that order; the two String
    // arguments share a type, so swapping them would not be caught at compile time.
    return NavGraphMainDirections.actionGlobalMinibusOpenShiftFragment(vehicleType, autoparkCity, autoparkName);
  }

  @NonNull
  public static NavGraphMainDirections.ActionGlobalMinibusShiftFragment actionGlobalMinibusShiftFragment(
      ) {
    return NavGraphMainDirections.actionGlobalMinibusShiftFragment();
  }

  @NonNull
  public static NavGraphMainDirections.ShowBlockByGarageNumberFragmentGlobal showBlockByGarageNumberFragmentGlobal(
      @Nullable String organizationName, int autoparkId, @Nullable String organizationCity) {
    // The int autoparkId always carries a value; only the organization name and city can be null.
    return NavGraphMainDirections.showBlockByGarageNumberFragmentGlobal(organizationName, autoparkId, organizationCity);
  }

  @NonNull
  public static NavGraphMainDirections.ShowBlockSaleFragmentGlobal showBlockSaleFragmentGlobal(
      @Nullable VehicleType vehicleType, @Nullable String autoparkCity,
      @Nullable String autoparkName) {
    return NavGraphMainDirections.showBlockSaleFragmentGlobal(vehicleType, autoparkCity, autoparkName);
  }

  @NonNull
  public static NavDirections showMinibusMonitoringFragmentGlobal() {
    return NavGraphMainDirections.showMinibusMonitoringFragmentGlobal();
  }
}
