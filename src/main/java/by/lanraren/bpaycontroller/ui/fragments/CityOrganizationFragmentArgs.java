/*
 * Carries the single required city string for the city-organization screen between a Bundle and a
 * typed getter. fromBundle validates an incoming Bundle, and toBundle writes the same "city" key
 * back. The Builder creates or copies an instance in code. A null or absent city is rejected on
 * every creation path except the copy constructor, which takes the original's map as is.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Once built, the map is never changed.
 */
public class CityOrganizationFragmentArgs implements NavArgs {
  /**
   * Holds the value under the key "city".
   */
  private final HashMap arguments = new HashMap();

  private CityOrganizationFragmentArgs() {
  }

  private CityOrganizationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CityOrganizationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CityOrganizationFragmentArgs __result = new CityOrganizationFragmentArgs();
    // Sets the class loader before reading, the same step used for the other argument classes.
    bundle.setClassLoader(CityOrganizationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("city")) {
      String city;
      city = bundle.getString("city");
      // A city key holding null is rejected even though the key is present.
      if (city == null) {
        throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("city", city);
    } else {
      // city has no default, so a Bundle without it cannot produce arguments.
      throw new IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCity() {
    return (String) arguments.get("city");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // After fromBundle or either Builder constructor the key is present, so the city is written.
    if (arguments.containsKey("city")) {
      String city = (String) arguments.get("city");
      __result.putString("city", city);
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
    CityOrganizationFragmentArgs that = (CityOrganizationFragmentArgs) object;
    // Equal only if both instances have or lack the key and the strings match.
    if (arguments.containsKey("city") != that.arguments.containsKey("city")) {
      return false;
    }
    if (getCity() != null ? !getCity().equals(that.getCity()) : that.getCity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For city "a", whose hash is 97, the result is 31 + 97 = 128.
    result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CityOrganizationFragmentArgs{"
        + "city=" + getCity()
        + "}";
  }

  /**
   * Builds instances in code, using its own separate map.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CityOrganizationFragmentArgs original) {
      // Copies the original's entries, so later setCity calls leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String city) {
      if (city == null) {
        throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("city", city);
    }

    @NonNull
    public CityOrganizationFragmentArgs build() {
      // Copies the builder's map, so reusing the builder does not alter results already built.
      CityOrganizationFragmentArgs result = new CityOrganizationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCity(@NonNull String city) {
      if (city == null) {
        throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("city", city);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCity() {
      return (String) arguments.get("city");
    }
  }
}
