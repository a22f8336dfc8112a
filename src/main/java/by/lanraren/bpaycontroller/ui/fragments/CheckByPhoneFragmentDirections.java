/*
 * Builds the navigation requests available from the check-by-phone screen. Callers use the static
 * methods to obtain a NavDirections object, and a NavController navigates with it using its action
 * id and argument Bundle. One action is local and carries the required phone string to the ticket
 * screen. The other methods forward unchanged to NavGraphMainDirections, so their results and
 * argument rules are defined there.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import android.os.Bundle;

import androidx.annotation.IdRes;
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
import by.lanraren.bpaycontroller.R;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

import java.util.HashMap;

/**
 * Holds only static factory methods plus the one action type that carries arguments.
 */
public class CheckByPhoneFragmentDirections {
  /**
   * The private constructor means the class is never instantiated and is used only through its
   * static methods.
   */
  private CheckByPhoneFragmentDirections() {
  }

  /**
   * Passing a null phone makes the action's constructor throw IllegalArgumentException, so no
   * direction is ever built without a phone.
   */
  @NonNull
  public static ActionCheckByPhoneFragmentToShowTicketFragment actionCheckByPhoneFragmentToShowTicketFragment(
      @NonNull String phone) {
    return new ActionCheckByPhoneFragmentToShowTicketFragment(phone);
  }

  /**
   * This and every method below it delegate to NavGraphMainDirections, so a change to a global
   * action there changes what this screen gets.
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
   * autoparkId is a primitive int and cannot be null, while organizationName and organizationCity
   * are forwarded as given, null included.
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

  @NonNull
  public static NavDirections showMinibusMonitoringFragmentGlobal() {
    return NavGraphMainDirections.showMinibusMonitoringFragmentGlobal();
  }

  /**
   * A NavDirections value whose action id is fixed and whose only argument is the phone number.
   */
  public static class ActionCheckByPhoneFragmentToShowTicketFragment implements NavDirections {
    /**
     * Arguments are stored by name in a raw map and cast back on read, so the keys used here must
     * match those in getArguments and getPhone.
     */
    private final HashMap arguments = new HashMap();

    private ActionCheckByPhoneFragmentToShowTicketFragment(@NonNull String phone) {
      // The NonNull annotation is not enforced at runtime, so the check rejects null explicitly.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @NonNull
    public ActionCheckByPhoneFragmentToShowTicketFragment setPhone(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored phone and returns this, so the setter can be chained before
      // navigating.
      this.arguments.put("phone", phone);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call. The phone key is set by the constructor and only
      // replaced by setPhone, so the string is always written.
      Bundle __result = new Bundle();
      if (arguments.containsKey("phone")) {
        String phone = (String) arguments.get("phone");
        __result.putString("phone", phone);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // NavController uses this id to pick the destination, and equals and hashCode include it.
      return R.id.action_checkByPhoneFragment_to_showTicketFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhone() {
      // Never null, because the constructor and setPhone both reject null.
      return (String) arguments.get("phone");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCheckByPhoneFragmentToShowTicketFragment that = (ActionCheckByPhoneFragmentToShowTicketFragment) object;
      // Two actions are equal only if phone presence, the phone value and the action id all match.
      if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
        return false;
      }
      if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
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
      // Multiplying by 31 mixes the fields. For a phone with hash h, the result is 31 * (31 + h) +
      // actionId, which agrees with equals.
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCheckByPhoneFragmentToShowTicketFragment(actionId=" + getActionId() + "){"
          + "phone=" + getPhone()
          + "}";
    }
  }
}
