/*
 * Builds the navigation requests that can be started from the garage-number blocking screen. Each
 * static method hands its arguments unchanged to the matching method of NavGraphMainDirections and
 * returns that method's result. No state is kept.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import androidx.navigation.NavDirections;

import by.lanraren.bpaycontroller.NavGraphMainDirections;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

public class BlockByGarageNumberFragmentDirections {
  /**
   * The private constructor stops instances from being created, so the class is only used through
   * its static methods.
   */
  private BlockByGarageNumberFragmentDirections() {
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphMainDirections.actionGlobalLoginFragment();
  }

  public static NavGraphMainDirections.ActionGlobalCreatePinFragment actionGlobalCreatePinFragment(
      ) {
    return NavGraphMainDirections.actionGlobalCreatePinFragment();
  }

  /**
   * The scanning type goes through as given. Whether it may be null is decided by
   * NavGraphMainDirections, not here.
   */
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

  /**
   * The three values are passed on in the same order they are received: vehicle type, city, then
   * name.
   */
  public static NavGraphMainDirections.ActionGlobalMinibusOpenShiftFragment actionGlobalMinibusOpenShiftFragment(
      VehicleType vehicleType, String autoparkCity, String autoparkName) {
    return NavGraphMainDirections.actionGlobalMinibusOpenShiftFragment(vehicleType, autoparkCity, autoparkName);
  }

  public static NavGraphMainDirections.ActionGlobalMinibusShiftFragment actionGlobalMinibusShiftFragment(
      ) {
    return NavGraphMainDirections.actionGlobalMinibusShiftFragment();
  }

  /**
   * The arguments keep their order here: organization name, the integer autopark id, then
   * organization city.
   */
  public static NavGraphMainDirections.ShowBlockByGarageNumberFragmentGlobal showBlockByGarageNumberFragmentGlobal(
      String organizationName, int autoparkId, String organizationCity) {
    return NavGraphMainDirections.showBlockByGarageNumberFragmentGlobal(organizationName, autoparkId, organizationCity);
  }

  /**
   * The signature matches actionGlobalMinibusOpenShiftFragment, but the call resolves to a
   * different global action.
   */
  public static NavGraphMainDirections.ShowBlockSaleFragmentGlobal showBlockSaleFragmentGlobal(
      VehicleType vehicleType, String autoparkCity, String autoparkName) {
    return NavGraphMainDirections.showBlockSaleFragmentGlobal(vehicleType, autoparkCity, autoparkName);
  }

  public static NavDirections showMinibusMonitoringFragmentGlobal() {
    return NavGraphMainDirections.showMinibusMonitoringFragmentGlobal();
  }
}
