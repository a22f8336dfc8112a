/*
 * Carries the single optional routeNumber argument of the minibus shift screen between a
 * navigation Bundle and a typed getter. fromBundle stores either the Bundle's string or "" in a
 * private map, and toBundle writes it back. The Builder fills a map of its own, also starting from
 * "", and build copies that map into a new instance.
 */
package by.lanraren.bpaycontroller.ui.fragments.minibus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MinibusShiftFragmentArgs implements NavArgs {
  /**
   * Holds only the routeNumber entry. After fromBundle, or after build from either Builder
   * constructor, the key is always present.
   */
  private final HashMap arguments = new HashMap();

  private MinibusShiftFragmentArgs() {
  }

  private MinibusShiftFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MinibusShiftFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MinibusShiftFragmentArgs __result = new MinibusShiftFragmentArgs();
    // Set before reading, the same step the open-shift arguments class takes.
    bundle.setClassLoader(MinibusShiftFragmentArgs.class.getClassLoader());
    // A missing key is allowed and gets the default "". A key that is present with a null value
    // throws.
    if (bundle.containsKey("routeNumber")) {
      String routeNumber;
      routeNumber = bundle.getString("routeNumber");
      if (routeNumber == null) {
        throw new IllegalArgumentException("Argument \"routeNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeNumber", routeNumber);
    } else {
      __result.arguments.put("routeNumber", "");
    }
    return __result;
  }

  /**
   * Returns "" when routeNumber was not supplied.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getRouteNumber() {
    return (String) arguments.get("routeNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present for every instance made by fromBundle or the Builder, so the output
    // Bundle carries routeNumber even when it is the default "". A later fromBundle then reads
    // that "" as a supplied value.
    if (arguments.containsKey("routeNumber")) {
      String routeNumber = (String) arguments.get("routeNumber");
      __result.putString("routeNumber", routeNumber);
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
    MinibusShiftFragmentArgs that = (MinibusShiftFragmentArgs) object;
    if (arguments.containsKey("routeNumber") != that.arguments.containsKey("routeNumber")) {
      return false;
    }
    if (getRouteNumber() != null ? !getRouteNumber().equals(that.getRouteNumber()) : that.getRouteNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For the default "" the result is 31*1 + 0 = 31, because "".hashCode() is 0.
    result = 31 * result + (getRouteNumber() != null ? getRouteNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MinibusShiftFragmentArgs{"
        + "routeNumber=" + getRouteNumber()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Presets routeNumber to "" so that build() yields the same state fromBundle gives for a
     * Bundle without the key.
     */
    public Builder() {
      this.arguments.put("routeNumber", "");
    }

    /**
     * Copies the original's entry, so changes made through this Builder never reach the original.
     */
    public Builder(@NonNull MinibusShiftFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MinibusShiftFragmentArgs build() {
      // The private constructor copies the map, so later setRouteNumber calls on this Builder do
      // not affect instances already built.
      MinibusShiftFragmentArgs result = new MinibusShiftFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRouteNumber(@NonNull String routeNumber) {
      if (routeNumber == null) {
        throw new IllegalArgumentException("Argument \"routeNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeNumber", routeNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteNumber() {
      return (String) arguments.get("routeNumber");
    }
  }
}
