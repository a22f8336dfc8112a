/*
 * Holds the arguments for the block-sale screen in a map keyed by argument name. fromBundle reads
 * and checks a Bundle. toBundle writes the map back into a new Bundle. The nested Builder puts the
 * map together in code instead. Three keys are required (vehicle type, city, name) and two are
 * optional (route number and route name). equals first compares whether each key is present and
 * then compares the values.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import by.lanraren.bpaycontroller.data.enums.VehicleType;

import java.io.Serializable;
import java.util.HashMap;

public class BlockSaleFragmentArgs implements NavArgs {
  /**
   * Every accessor, toBundle and equals read this map, so the string keys must match the ones
   * fromBundle and the Builder write.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself after checking each key.
   */
  private BlockSaleFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later setter calls on the Builder do not change an instance that
   * was already built.
   */
  private BlockSaleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws IllegalArgumentException if a required key is missing, or if any key that is present
   * holds null, whether it is required or optional. An optional key that is absent gets the default
   * "".
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static BlockSaleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BlockSaleFragmentArgs __result = new BlockSaleFragmentArgs();
    // The class loader has to be set before bundle.get, so that a Parcelable or Serializable
    // VehicleType value can be unmarshalled with the app's classes.
    bundle.setClassLoader(BlockSaleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vehicleType")) {
      // The type check runs before the value is read. A VehicleType that is neither Parcelable nor
      // Serializable fails with UnsupportedOperationException even when the key holds a value.
      if (!Parcelable.class.isAssignableFrom(VehicleType.class) && !Serializable.class.isAssignableFrom(VehicleType.class)) {
        throw new UnsupportedOperationException(VehicleType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast throws ClassCastException if the key holds an object of another type.
      VehicleType vehicleType = (VehicleType) bundle.get("vehicleType");
      if (vehicleType == null) {
        throw new IllegalArgumentException("Argument \"vehicleType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vehicleType", vehicleType);
    } else {
      throw new IllegalArgumentException("Required argument \"vehicleType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("autoparkCity")) {
      String autoparkCity;
      // Bundle.getString also returns null when the stored value is not a String. A wrongly typed
      // entry therefore ends in the same "null value" IllegalArgumentException.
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
    // Optional argument: a missing key gets the default "". A key that is present but holds null
    // still throws.
    if (bundle.containsKey("routeNumber")) {
      String routeNumber;
      routeNumber = bundle.getString("routeNumber");
      if (routeNumber == null) {
        throw new IllegalArgumentException("Argument \"routeNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeNumber", routeNumber);
    } else {
      // Unlike the Builder, which leaves an unset optional key out of the map, this path always
      // stores a value for it.
      __result.arguments.put("routeNumber", "");
    }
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
    // These getters cast what is in the map. On an instance from fromBundle, each of the five keys
    // is present and non-null.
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
   * Returns null when the key was never set on the Builder.
   */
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written. Example: new Builder(type, "c", "n").build() has
    // no routeNumber, so toBundle leaves it out. fromBundle on that Bundle then stores "", so the
    // round trip changes getRouteNumber from null to "", and equals treats the two objects as
    // different.
    if (arguments.containsKey("vehicleType")) {
      VehicleType vehicleType = (VehicleType) arguments.get("vehicleType");
      // Parcelable is tried first and Serializable second. A null value also takes the
      // putParcelable branch.
      if (Parcelable.class.isAssignableFrom(VehicleType.class) || vehicleType == null) {
        __result.putParcelable("vehicleType", Parcelable.class.cast(vehicleType));
      } else if (Serializable.class.isAssignableFrom(VehicleType.class)) {
        __result.putSerializable("vehicleType", Serializable.class.cast(vehicleType));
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
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BlockSaleFragmentArgs that = (BlockSaleFragmentArgs) object;
    // Key presence is compared separately from the values, so an instance missing a key never
    // equals one that holds it.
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
    int result = 1;
    // Each value is folded in order as 31 * result + hash, with 0 for null. If all five getters
    // returned null, the result would be 31^5 = 28629151. Key presence is not hashed; equals
    // checks it.
    result = 31 * result + (getVehicleType() != null ? getVehicleType().hashCode() : 0);
    result = 31 * result + (getAutoparkCity() != null ? getAutoparkCity().hashCode() : 0);
    result = 31 * result + (getAutoparkName() != null ? getAutoparkName().hashCode() : 0);
    result = 31 * result + (getRouteNumber() != null ? getRouteNumber().hashCode() : 0);
    result = 31 * result + (getRouteName() != null ? getRouteName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Optional keys that were never set print as null.
    return "BlockSaleFragmentArgs{"
        + "vehicleType=" + getVehicleType()
        + ", autoparkCity=" + getAutoparkCity()
        + ", autoparkName=" + getAutoparkName()
        + ", routeNumber=" + getRouteNumber()
        + ", routeName=" + getRouteName()
        + "}";
  }

  /**
   * Assembles arguments in code. The required three come from the constructor and the optional two
   * from the setters.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The checks run in parameter order, so a null vehicleType throws before autoparkCity is
     * looked at.
     */
    @SuppressWarnings("unchecked")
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
    }

    /**
     * Copies the entries of the original, so setters on this Builder leave the original unchanged.
     */
    public Builder(@NonNull BlockSaleFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public BlockSaleFragmentArgs build() {
      // The instance copies the Builder's map, so the Builder can be changed and built again
      // without affecting earlier results.
      BlockSaleFragmentArgs result = new BlockSaleFragmentArgs(arguments);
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

    /**
     * A null argument throws. To leave the route number unset, skip this call; toBundle then omits
     * the key.
     */
    @NonNull
    public Builder setRouteNumber(@Nullable String routeNumber) {
      if (routeNumber == null) {
        throw new IllegalArgumentException("Argument \"routeNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeNumber", routeNumber);
      return this;
    }

    @NonNull
    public Builder setRouteName(@Nullable String routeName) {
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
    @Nullable
    public String getRouteNumber() {
      // Returns null until setRouteNumber has been called, or until the copied original held the
      // key.
      return (String) arguments.get("routeNumber");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRouteName() {
      return (String) arguments.get("routeName");
    }
  }
}
