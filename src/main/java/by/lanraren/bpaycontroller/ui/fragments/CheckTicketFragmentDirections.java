/*
 * Provides the ticket-check screen's navigation requests. Two local actions lead to the
 * phone-check and QR-check screens and carry no arguments. The other static methods forward
 * unchanged to NavGraphMainDirections, so their argument handling is defined there.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import by.lanraren.bpaycontroller.NavGraphMainDirections;
import by.lanraren.bpaycontroller.NavGraphMainDirections.ActionGlobalCreatePinFragment;
import by.lanraren.bpaycontroller.NavGraphMainDirections.ActionGlobalMinibusOpenShiftFragment;
import by.lanraren.bpaycontroller.NavGraphMainDirections.ActionGlobalMinibusShiftFragment;
import by.lanraren.bpaycontroller.NavGraphMainDirections.ActionGlobalScanningQRFragment;
import by.lanraren.bpaycontroller.NavGraphMainDirections.ShowBlockByGarageNumberFragmentGlobal;
import by.lanraren.bpaycontroller.NavGraphMainDirections.ShowBlockSaleFragmentGlobal;
import by.lanraren.bpaycontroller.R;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

/**
 * Static factory holder; callers pass the results to NavController.
 */
public class CheckTicketFragmentDirections {
  /**
   * Cannot be instantiated.
   */
  private CheckTicketFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections holds only an action id, so the phone screen receives no arguments
   * from this step and gets an empty argument Bundle.
   */
  @NonNull
  public static NavDirections actionCheckTicketFragmentToCheckByPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_checkTicketFragment_to_checkByPhoneFragment);
  }

  /**
   * Works the same way as the phone action but uses the QR action id.
   */
  @NonNull
  public static NavDirections actionCheckTicketFragmentToCheckByQRFragment() {
    return new ActionOnlyNavDirections(R.id.action_checkTicketFragment_to_checkByQRFragment);
  }

  /**
   * From here down, each method delegates to NavGraphMainDirections with its arguments passed
   * unchanged.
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
   * vehicleType must be non-null, while both autopark strings may be null.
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
   * organizationName and organizationCity may be null, and autoparkId is a primitive int.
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
   * The global monitoring action takes no arguments and is returned as is.
   */
  @NonNull
  public static NavDirections showMinibusMonitoringFragmentGlobal() {
    return NavGraphMainDirections.showMinibusMonitoringFragmentGlobal();
  }
}
