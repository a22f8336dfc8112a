/*
 * Moves the show-ticket screen's phone argument to and from a Bundle for the Navigation
 * component's NavArgs. fromBundle is the only way to build an instance; it checks the value and
 * stores the string in a private map. Every other method reads that map back.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the show-ticket screen. The only argument, phone, is required and may not be null.
 */
public class ShowTicketFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The private constructor leaves fromBundle as the only writer.
   */
  private final HashMap arguments = new HashMap();

  private ShowTicketFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShowTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShowTicketFragmentArgs __result = new ShowTicketFragmentArgs();
    // The class loader is set before any read, because parceled values in a bundle need it to
    // unparcel.
    bundle.setClassLoader(ShowTicketFragmentArgs.class.getClassLoader());
    // A missing key and a null value both end in IllegalArgumentException, so a built instance
    // always holds a non-null phone.
    if (bundle.containsKey("phone")) {
      String phone;
      phone = bundle.getString("phone");
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhone() {
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes phone only when it is present, and after fromBundle it always is.
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.putString("phone", phone);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ShowTicketFragmentArgs that = (ShowTicketFragmentArgs) object;
    if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
      return false;
    }
    // Compares by string content, so two instances with the same phone are equal.
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the same field that equals compares, so equal instances hash alike. For example,
    // phone "1" gives 31 * 1 + 49 = 80.
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShowTicketFragmentArgs{"
        + "phone=" + getPhone()
        + "}";
  }
}
