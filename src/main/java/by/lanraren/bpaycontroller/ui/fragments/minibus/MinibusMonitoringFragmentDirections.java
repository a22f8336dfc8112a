/*
 * Supplies the minibus monitoring screen with the main graph's global actions, each as a static
 * factory. Every method delegates to NavGraphMainDirections and returns its result unchanged, so
 * the routes and their argument rules are set there rather than here. Parameters pass through in
 * the order received, and the class keeps no fields or state.
 */
package by.lanraren.bpaycontroller.ui.fragments.minibus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import by.lanraren.bpaycontroller.NavGraphMainDirections;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

public class MinibusMonitoringFragmentDirections {
  /**
   * Private constructor; the class exists only for its static methods.
   */
  private MinibusMonitoringFragmentDirections() {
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
    // scanningType is passed on without a runtime check, so the @NonNull annotation is the only
    // guard at this point.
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
    // Forwards the three nullable values positionally as vehicle type, city, name, matching the
    // callee's parameter order.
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
    // autoparkId, a primitive int, cannot be null; name and city may be, and they are passed on
    // exactly as given.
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
