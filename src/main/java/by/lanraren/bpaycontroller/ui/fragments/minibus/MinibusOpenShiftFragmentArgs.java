/*
 * Carries the arguments of the minibus open-shift screen between a navigation Bundle and typed
 * getters. fromBundle reads and checks each key, throwing IllegalArgumentException when a required
 * key is absent or any present value is null, and stores the results in a private map. toBundle
 * writes that map back under the same keys, so reading its output with fromBundle gives an equal
 * instance. Builder is the other way in: it fills its own map, and build copies that map into a
 * new instance. equals, hashCode and toString read through the getters, so they see the same five
 * entries.
 */
package by.lanraren.bpaycontroller.ui.fragments.minibus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import by.lanraren.bpaycontroller.data.enums.VehicleType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Typed access to the arguments of the minibus open-shift screen, kept in a map keyed by the same
 * names used in the Bundle. vehicleType, autoparkCity and autoparkName are required. routeNumber
 * and routeName are optional and default to "" when not supplied.
 */
public class MinibusOpenShiftFragmentArgs implements NavArgs {
  /**
   * Holds up to five entries keyed by the Bundle key names. Values are stored untyped, so each
   * getter casts on the way out. An instance made by fromBundle or by the three-argument Builder
   * has all five keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle, which fills the map itself after creating the instance.
   */
  private MinibusOpenShiftFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so a Builder that keeps changing after
   * build() does not alter this instance.
   */
  private MinibusOpenShiftFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MinibusOpenShiftFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MinibusOpenShiftFragmentArgs __result = new MinibusOpenShiftFragmentArgs();
    // Set before any read so that bundle.get can rebuild a stored vehicleType with this app's
    // classes.
    bundle.setClassLoader(MinibusOpenShiftFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vehicleType")) {
      // The check depends only on the declared type, not on the value, so for a given VehicleType
      // it throws either on every call or on none.
      if (!Parcelable.class.isAssignableFrom(VehicleType.class) && !Serializable.class.isAssignableFrom(VehicleType.class)) {
        throw new UnsupportedOperationException(VehicleType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      VehicleType vehicleType;
      // bundle.get returns whatever was stored, whether it was put as Parcelable or as
      // Serializable, so this one read matches both branches of toBundle. A value of some other
      // type fails the cast with ClassCastException.
      vehicleType = (VehicleType) bundle.get("vehicleType");
      if (vehicleType == null) {
        throw new IllegalArgumentException("Argument \"vehicleType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vehicleType", vehicleType);
    } else {
      throw new IllegalArgumentException("Required argument \"vehicleType\" is missing and does not have an android:defaultValue");
    }
    // Both autopark strings follow the same rule as vehicleType: the key must be present and its
    // value non-null. Otherwise construction stops with IllegalArgumentException before the
    // remaining keys are read.
    if (bundle.containsKey("autoparkCity")) {
      String autoparkCity;
      autoparkCity = bundle.getString("autoparkCity");
      if (autoparkCity == null) {
        throw new IllegalArgumentException("Argument \"autoparkCity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("autoparkCity", autoparkCity);
    } else {
      throw new IllegalArgumentException("Required argument \"autoparkCity\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("autoparkName")) {
      String autoparkName;
      autoparkName = bundle.getString("autoparkName");
      if (autoparkName == null) {
        throw new IllegalArgumentException("Argument \"autoparkName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("autoparkName", autoparkName);
    } else {
      throw new IllegalArgumentException("Required argument \"autoparkName\" is missing and does not have an android:defaultValue");
    }
    // Optional: an absent key is accepted and routeNumber gets the default "". A key that is
    // present with a null value still throws.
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
    // routeName follows the routeNumber rule: an absent key gives "", and a present key with a
    // null value throws.
    if (bundle.containsKey("routeName")) {
      String routeName;
      routeName = bundle.getString("routeName");
      if (routeName == null) {
        throw new IllegalArgumentException("Argument \"routeName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeName", routeName);
    } else {
      __result.arguments.put("routeName", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public VehicleType getVehicleType() {
    // The cast is unchecked at compile time. fromBundle and the Builder only ever store a
    // VehicleType under this key.
    return (VehicleType) arguments.get("vehicleType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAutoparkCity() {
    return (String) arguments.get("autoparkCity");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAutoparkName() {
    return (String) arguments.get("autoparkName");
  }

  /**
   * Returns "" when routeNumber was not supplied.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getRouteNumber() {
    return (String) arguments.get("routeNumber");
  }

  /**
   * Returns "" when routeName was not supplied.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getRouteName() {
    return (String) arguments.get("routeName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if it is in the map. An instance from fromBundle or the Builder
    // holds all five, so routes that were never supplied go out as "", and a later fromBundle
    // reads them as supplied values rather than defaults.
    if (arguments.containsKey("vehicleType")) {
      VehicleType vehicleType = (VehicleType) arguments.get("vehicleType");
      // Chooses the Bundle method by the declared type. putParcelable is used when VehicleType is
      // Parcelable, and also for a null value, which the cast lets through. Otherwise
      // putSerializable is used, and the last branch repeats the check made in fromBundle.
      if (Parcelable.class.isAssignableFrom(VehicleType.class) || vehicleType == null) {
        __result.putParcelable("vehicleType", (Parcelable) Parcelable.class.cast(vehicleType));
      } else if (Serializable.class.isAssignableFrom(VehicleType.class)) {
        __result.putSerializable("vehicleType", (Serializable) Serializable.class.cast(vehicleType));
      } else {
        throw new UnsupportedOperationException(VehicleType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("autoparkCity")) {
      String autoparkCity = (String) arguments.get("autoparkCity");
      __result.putString("autoparkCity", autoparkCity);
    }
    if (arguments.containsKey("autoparkName")) {
      String autoparkName = (String) arguments.get("autoparkName");
      __result.putString("autoparkName", autoparkName);
    }
    if (arguments.containsKey("routeNumber")) {
      String routeNumber = (String) arguments.get("routeNumber");
      __result.putString("routeNumber", routeNumber);
    }
    if (arguments.containsKey("routeName")) {
      String routeName = (String) arguments.get("routeName");
      __result.putString("routeName", routeName);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes, so an instance of a subclass is never equal to this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MinibusOpenShiftFragmentArgs that = (MinibusOpenShiftFragmentArgs) object;
    // For each key, both maps must first agree on whether the key is present, and only then are
    // the values compared null-safely. A key absent from both counts as equal.
    if (arguments.containsKey("vehicleType") != that.arguments.containsKey("vehicleType")) {
      return false;
    }
    if (getVehicleType() != null ? !getVehicleType().equals(that.getVehicleType()) : that.getVehicleType() != null) {
      return false;
    }
    if (arguments.containsKey("autoparkCity") != that.arguments.containsKey("autoparkCity")) {
      return false;
    }
    if (getAutoparkCity() != null ? !getAutoparkCity().equals(that.getAutoparkCity()) : that.getAutoparkCity() != null) {
      return false;
    }
    if (arguments.containsKey("autoparkName") != that.arguments.containsKey("autoparkName")) {
      return false;
    }
    if (getAutoparkName() != null ? !getAutoparkName().equals(that.getAutoparkName()) : that.getAutoparkName() != null) {
      return false;
    }
    if (arguments.containsKey("routeNumber") != that.arguments.containsKey("routeNumber")) {
      return false;
    }
    if (getRouteNumber() != null ? !getRouteNumber().equals(that.getRouteNumber()) : that.getRouteNumber() != null) {
      return false;
    }
    if (arguments.containsKey("routeName") != that.arguments.containsKey("routeName")) {
      return false;
    }
    if (getRouteName() != null ? !getRouteName().equals(that.getRouteName()) : that.getRouteName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the five values in a fixed order with the multiplier 31, and a null counts as 0:
    // result = ((((31 + h1)*31 + h2)*31 + h3)*31 + h4)*31 + h5. Key presence is not mixed in,
    // which still agrees with equals, because equal instances have equal values.
    int result = 1;
    result = 31 * result + (getVehicleType() != null ? getVehicleType().hashCode() : 0);
    result = 31 * result + (getAutoparkCity() != null ? getAutoparkCity().hashCode() : 0);
    result = 31 * result + (getAutoparkName() != null ? getAutoparkName().hashCode() : 0);
    result = 31 * result + (getRouteNumber() != null ? getRouteNumber().hashCode() : 0);
    result = 31 * result + (getRouteName() != null ? getRouteName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MinibusOpenShiftFragmentArgs{"
        + "vehicleType=" + getVehicleType()
        + ", autoparkCity=" + getAutoparkCity()
        + ", autoparkName=" + getAutoparkName()
        + ", routeNumber=" + getRouteNumber()
        + ", routeName=" + getRouteName()
        + "}";
  }

  /**
   * The constructor demands the three required arguments, so build() always yields an instance
   * that has them. The optional ones start at their default "" and are set through the setters.
   */
  public static class Builder {
    /**
     * The same key names as the outer map, filled by the constructor and then by the setters.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores each required value in turn, so a null argument throws before any later
     * value is stored. routeNumber and routeName are preset to "" so that build() always includes
     * them.
     */
    public Builder(@NonNull VehicleType vehicleType, @NonNull String autoparkCity,
        @NonNull String autoparkName) {
      if (vehicleType == null) {
        throw new IllegalArgumentException("Argument \"vehicleType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleType", vehicleType);
      if (autoparkCity == null) {
        throw new IllegalArgumentException("Argument \"autoparkCity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoparkCity", autoparkCity);
      if (autoparkName == null) {
        throw new IllegalArgumentException("Argument \"autoparkName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoparkName", autoparkName);
      this.arguments.put("routeNumber", "");
      this.arguments.put("routeName", "");
    }

    /**
     * Copies the original's entries. The new Builder starts from whatever keys that instance
     * holds, and later setters leave the original unchanged.
     */
    public Builder(@NonNull MinibusOpenShiftFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MinibusOpenShiftFragmentArgs build() {
      // Each call makes a fresh instance with its own copy of the map, so one Builder can produce
      // several independent instances.
      MinibusOpenShiftFragmentArgs result = new MinibusOpenShiftFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVehicleType(@NonNull VehicleType vehicleType) {
      if (vehicleType == null) {
        throw new IllegalArgumentException("Argument \"vehicleType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleType", vehicleType);
      return this;
    }

    @NonNull
    public Builder setAutoparkCity(@NonNull String autoparkCity) {
      if (autoparkCity == null) {
        throw new IllegalArgumentException("Argument \"autoparkCity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoparkCity", autoparkCity);
      return this;
    }

    @NonNull
    public Builder setAutoparkName(@NonNull String autoparkName) {
      if (autoparkName == null) {
        throw new IllegalArgumentException("Argument \"autoparkName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoparkName", autoparkName);
      return this;
    }

    @NonNull
    public Builder setRouteNumber(@NonNull String routeNumber) {
      if (routeNumber == null) {
        throw new IllegalArgumentException("Argument \"routeNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeNumber", routeNumber);
      return this;
    }

    @NonNull
    public Builder setRouteName(@NonNull String routeName) {
      if (routeName == null) {
        throw new IllegalArgumentException("Argument \"routeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeName", routeName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VehicleType getVehicleType() {
      return (VehicleType) arguments.get("vehicleType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutoparkCity() {
      return (String) arguments.get("autoparkCity");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutoparkName() {
      return (String) arguments.get("autoparkName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteNumber() {
      return (String) arguments.get("routeNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteName() {
      return (String) arguments.get("routeName");
    }
  }
}
