/*
 * Carries the one required argument of the service number screen, the scanned QR string, in a
 * HashMap keyed by the argument name. fromBundle reads it from a navigation Bundle and rejects it
 * if it is missing or null; toBundle writes it back under the same key. The nested Builder shares
 * the same map layout: it starts either from an existing instance or from a fresh string, and
 * build() hands its map to the private constructor, which copies it.
 */
package by.lanraren.bpaycontroller.ui.fragments.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ServiceNumberFragmentArgs implements NavArgs {
  @SuppressWarnings("CanBeFinal")
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, which fromBundle fills after validating the bundle.
   */
  private ServiceNumberFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ServiceNumberFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so calling a Builder setter after
    // build() does not change args that were already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ServiceNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ServiceNumberFragmentArgs __result = new ServiceNumberFragmentArgs();
    // Sets the app's class loader before any reads, so the Bundle can unparcel its contents with
    // the right classes.
    bundle.setClassLoader(ServiceNumberFragmentArgs.class.getClassLoader());
    // Both failure paths throw IllegalArgumentException: a missing key, or a key present with a
    // null value. A returned instance therefore always holds a non-null string.
    if (bundle.containsKey("scannedQR")) {
      String scannedQR;
      scannedQR = bundle.getString("scannedQR");
      if (scannedQR == null) {
        throw new IllegalArgumentException("Argument \"scannedQR\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("scannedQR", scannedQR);
    } else {
      throw new IllegalArgumentException("Required argument \"scannedQR\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getScannedQR() {
    return (String) arguments.get("scannedQR");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only if present; instances built through this class always have it, so the
    // resulting Bundle normally contains "scannedQR".
    if (arguments.containsKey("scannedQR")) {
      String scannedQR = (String) arguments.get("scannedQR");
      __result.putString("scannedQR", scannedQR);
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
    ServiceNumberFragmentArgs that = (ServiceNumberFragmentArgs) object;
    // Checks that the key is present on both sides before comparing values, then compares the
    // strings null-safely.
    if (arguments.containsKey("scannedQR") != that.arguments.containsKey("scannedQR")) {
      return false;
    }
    if (getScannedQR() != null ? !getScannedQR().equals(that.getScannedQR()) : that.getScannedQR() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a single field the result is 31 + the string's hash, or 31 when the value is null,
    // which keeps it consistent with equals.
    result = 31 * result + (getScannedQR() != null ? getScannedQR().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServiceNumberFragmentArgs{"
        + "scannedQR=" + getScannedQR()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ServiceNumberFragmentArgs original) {
      // Copies an existing instance's arguments so one value can be changed without altering the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String scannedQR) {
      // The annotation is not enforced at runtime, so null is rejected here, the same way
      // fromBundle rejects it.
      if (scannedQR == null) {
        throw new IllegalArgumentException("Argument \"scannedQR\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("scannedQR", scannedQR);
    }

    @NonNull
    public ServiceNumberFragmentArgs build() {
      // The constructor copies this map, so one Builder can be reused to produce several
      // independent instances.
      ServiceNumberFragmentArgs result = new ServiceNumberFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setScannedQR(@NonNull String scannedQR) {
      if (scannedQR == null) {
        throw new IllegalArgumentException("Argument \"scannedQR\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("scannedQR", scannedQR);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScannedQR() {
      return (String) arguments.get("scannedQR");
    }
  }
}
