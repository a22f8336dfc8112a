/*
 * Carries the ticket-check screen's arguments, a required transport type and an optional route
 * number, between a Bundle and typed getters. fromBundle reads and validates a Bundle received by
 * the fragment, and toBundle writes the same keys back, so the two round-trip. The Builder
 * assembles an instance in code, setting the same "" default for the route number that fromBundle
 * uses. Values live in a name-keyed map, and equals, hashCode and toString derive from it.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import by.lanraren.bpaycontroller.data.enums.VehicleType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Immutable after construction: no method changes the map once an instance is built.
 */
public class CheckTicketFragmentArgs implements NavArgs {
  /**
   * Holds values under the keys "transportType" and "routeNumber".
   */
  private final HashMap arguments = new HashMap();

  private CheckTicketFragmentArgs() {
  }

  /**
   * putAll copies the entries, so a Builder that is changed after build() does not affect
   * instances it already built.
   */
  private CheckTicketFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CheckTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Starts empty and fills the map only after each value passes its checks.
    CheckTicketFragmentArgs __result = new CheckTicketFragmentArgs();
    // Sets the class loader so the Bundle can restore app types such as VehicleType when it is
    // read.
    bundle.setClassLoader(CheckTicketFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transportType")) {
      // Fails fast if VehicleType implements neither Parcelable nor Serializable, since such a
      // value could not have been stored in a Bundle.
      if (!Parcelable.class.isAssignableFrom(VehicleType.class) &&
          !Serializable.class.isAssignableFrom(VehicleType.class)) {
        throw new UnsupportedOperationException(VehicleType.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns Object, so the value is cast to VehicleType here.
      VehicleType transportType = (VehicleType) bundle.get("transportType");
      // A key that is present but holds null is rejected, as distinct from a missing key, which is
      // handled below.
      if (transportType == null) {
        throw new IllegalArgumentException("Argument \"transportType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transportType", transportType);
    } else {
      // transportType has no default, so a Bundle without it cannot produce arguments.
      throw new IllegalArgumentException("Required argument \"transportType\" is missing and does not have an android:defaultValue");
    }
    // routeNumber is optional. If the key is absent it gets the default "".
    if (bundle.containsKey("routeNumber")) {
      String routeNumber = bundle.getString("routeNumber");
      // Only a key present with a null value throws here; an absent key falls through to the
      // default.
      if (routeNumber == null) {
        throw new IllegalArgumentException("Argument \"routeNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeNumber", routeNumber);
    } else {
      __result.arguments.put("routeNumber", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public VehicleType getTransportType() {
    // Never null for instances made by fromBundle or the Builder's VehicleType constructor, since
    // both reject null.
    return (VehicleType) arguments.get("transportType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRouteNumber() {
    return (String) arguments.get("routeNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("transportType")) {
      VehicleType transportType = (VehicleType) arguments.get("transportType");
      // The type is checked, not the instance. If VehicleType were Parcelable, or the value null,
      // putParcelable is used, and casting null yields null.
      if (Parcelable.class.isAssignableFrom(VehicleType.class) || transportType == null) {
        __result.putParcelable("transportType", Parcelable.class.cast(transportType));
      } else if (Serializable.class.isAssignableFrom(VehicleType.class)) {
        // The Serializable branch is taken when VehicleType implements Serializable but not
        // Parcelable.
        __result.putSerializable("transportType", Serializable.class.cast(transportType));
      } else {
        throw new UnsupportedOperationException(VehicleType.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // routeNumber is present after fromBundle or the VehicleType Builder, so it is written even
    // when it is the "" default.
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
    CheckTicketFragmentArgs that = (CheckTicketFragmentArgs) object;
    // Presence and value are compared for each key in turn, so an instance lacking a key differs
    // from one holding it.
    if (arguments.containsKey("transportType") != that.arguments.containsKey("transportType")) {
      return false;
    }
    if (getTransportType() != null ? !getTransportType().equals(that.getTransportType()) : that.getTransportType() != null) {
      return false;
    }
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
    result = 31 * result + (getTransportType() != null ? getTransportType().hashCode() : 0);
    // With route "7", whose String hash is 55, the result is 31 * (31 + t) + 55, where t is the
    // transport type's hash.
    result = 31 * result + (getRouteNumber() != null ? getRouteNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CheckTicketFragmentArgs{"
        + "transportType=" + getTransportType()
        + ", routeNumber=" + getRouteNumber()
        + "}";
  }

  /**
   * Builds instances in code; it keeps its own map separate from the result.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull VehicleType transportType) {
      if (transportType == null) {
        throw new IllegalArgumentException("Argument \"transportType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transportType", transportType);
      // Gives the same "" default that fromBundle gives for a missing routeNumber, so both paths
      // yield equal objects.
      this.arguments.put("routeNumber", "");
    }

    public Builder(@NonNull CheckTicketFragmentArgs original) {
      // Copies every entry of the original, so edits through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CheckTicketFragmentArgs build() {
      // The private constructor copies the map, so one builder can produce several independent
      // instances.
      CheckTicketFragmentArgs result = new CheckTicketFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTransportType(@NonNull VehicleType transportType) {
      if (transportType == null) {
        throw new IllegalArgumentException("Argument \"transportType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transportType", transportType);
      return this;
    }

    @NonNull
    public Builder setRouteNumber(@NonNull String routeNumber) {
      if (routeNumber == null) {
        throw new IllegalArgumentException("Argument \"routeNumber\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous route number, which may be the "" default.
      this.arguments.put("routeNumber", routeNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VehicleType getTransportType() {
      return (VehicleType) arguments.get("transportType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteNumber() {
      return (String) arguments.get("routeNumber");
    }
  }
}
