/*
 * Gives the ticket screen a fixed set of navigation actions that all lead into the main graph.
 * Every static method forwards to the same-named factory on NavGraphMainDirections and returns its
 * result unchanged, so destination ids, argument bundles and defaults are decided there, not here.
 * Methods that take parameters pass them through in order, without checking or copying them.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import by.lanraren.bpaycontroller.NavGraphMainDirections;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

public class ShowTicketFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories and is never instantiated.
   */
  private ShowTicketFragmentDirections() {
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
    // The @NonNull on scanningType is only an annotation; nothing here checks it, so a null would
    // be handed to NavGraphMainDirections as given.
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
    // All three values may be null, per their annotations, and go through in the order vehicle
    // type, city, name, which must stay in step with the callee's parameter order.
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
    // autoparkId is a primitive int, so unlike its two nullable neighbours it always carries a
    // value; the order name, id, city is kept exactly as received.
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
