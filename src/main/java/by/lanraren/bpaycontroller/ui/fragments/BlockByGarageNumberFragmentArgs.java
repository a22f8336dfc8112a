/*
 * Carries the three arguments the block-by-garage-number screen needs: an organization name, an
 * autopark id and an organization city. fromBundle parses and checks a Bundle received through
 * navigation, and toBundle writes the same keys back out. Builder assembles or edits a set of
 * values before build() copies them into a new instance. Every path in rejects null strings, so
 * arguments made by these paths always hold all three keys.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BlockByGarageNumberFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, filled only by fromBundle or by the map-copying
   * constructor that build() uses.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that fromBundle fills one key at a time.
   */
  private BlockByGarageNumberFragmentArgs() {
  }

  private BlockByGarageNumberFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder setters do not change an instance that has already been
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BlockByGarageNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BlockByGarageNumberFragmentArgs __result = new BlockByGarageNumberFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(BlockByGarageNumberFragmentArgs.class.getClassLoader());
    // Keys are checked in order: name, then id, then city. The first one that is missing, or a
    // string that is null, stops parsing with IllegalArgumentException, and nothing is returned.
    if (bundle.containsKey("organizationName")) {
      String organizationName;
      organizationName = bundle.getString("organizationName");
      if (organizationName == null) {
        throw new IllegalArgumentException("Argument \"organizationName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("organizationName", organizationName);
    } else {
      throw new IllegalArgumentException("Required argument \"organizationName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("autoparkId")) {
      int autoparkId;
      // Read only after containsKey confirms the key; an int has no null case to reject.
      autoparkId = bundle.getInt("autoparkId");
      __result.arguments.put("autoparkId", autoparkId);
    } else {
      throw new IllegalArgumentException("Required argument \"autoparkId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("organizationCity")) {
      String organizationCity;
      organizationCity = bundle.getString("organizationCity");
      if (organizationCity == null) {
        throw new IllegalArgumentException("Argument \"organizationCity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("organizationCity", organizationCity);
    } else {
      throw new IllegalArgumentException("Required argument \"organizationCity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrganizationName() {
    return (String) arguments.get("organizationName");
  }

  @SuppressWarnings("unchecked")
  public int getAutoparkId() {
    // Unboxes the stored Integer; every instance made by fromBundle or build() holds this key.
    return (int) arguments.get("autoparkId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrganizationCity() {
    return (String) arguments.get("organizationCity");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys present in the map, under the same names fromBundle reads, so
    // fromBundle(toBundle()) gives an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("organizationName")) {
      String organizationName = (String) arguments.get("organizationName");
      __result.putString("organizationName", organizationName);
    }
    if (arguments.containsKey("autoparkId")) {
      int autoparkId = (int) arguments.get("autoparkId");
      __result.putInt("autoparkId", autoparkId);
    }
    if (arguments.containsKey("organizationCity")) {
      String organizationCity = (String) arguments.get("organizationCity");
      __result.putString("organizationCity", organizationCity);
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
    BlockByGarageNumberFragmentArgs that = (BlockByGarageNumberFragmentArgs) object;
    // Each argument is compared first by whether it is present and then by value: the strings
    // null-safely and the id with !=.
    if (arguments.containsKey("organizationName") != that.arguments.containsKey("organizationName")) {
      return false;
    }
    if (getOrganizationName() != null ? !getOrganizationName().equals(that.getOrganizationName()) : that.getOrganizationName() != null) {
      return false;
    }
    if (arguments.containsKey("autoparkId") != that.arguments.containsKey("autoparkId")) {
      return false;
    }
    if (getAutoparkId() != that.getAutoparkId()) {
      return false;
    }
    if (arguments.containsKey("organizationCity") != that.arguments.containsKey("organizationCity")) {
      return false;
    }
    if (getOrganizationCity() != null ? !getOrganizationCity().equals(that.getOrganizationCity()) : that.getOrganizationCity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOrganizationName() != null ? getOrganizationName().hashCode() : 0);
    // For example, with name hash n, id 7 and city hash c, the result is 31 * (31 * (31 + n) + 7)
    // + c, with int overflow.
    result = 31 * result + getAutoparkId();
    result = 31 * result + (getOrganizationCity() != null ? getOrganizationCity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BlockByGarageNumberFragmentArgs{"
        + "organizationName=" + getOrganizationName()
        + ", autoparkId=" + getAutoparkId()
        + ", organizationCity=" + getOrganizationCity()
        + "}";
  }

  /**
   * Mutable counterpart of the arguments class; setters change only this builder's map, and each
   * call to build() gives a separate instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(BlockByGarageNumberFragmentArgs original) {
      // Starts from a copy of an existing instance's values, so editing the builder leaves the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String organizationName, int autoparkId,
        @NonNull String organizationCity) {
      // Both strings are checked; if either is null, IllegalArgumentException is thrown and no
      // builder is created.
      if (organizationName == null) {
        throw new IllegalArgumentException("Argument \"organizationName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("organizationName", organizationName);
      this.arguments.put("autoparkId", autoparkId);
      if (organizationCity == null) {
        throw new IllegalArgumentException("Argument \"organizationCity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("organizationCity", organizationCity);
    }

    @NonNull
    public BlockByGarageNumberFragmentArgs build() {
      BlockByGarageNumberFragmentArgs result = new BlockByGarageNumberFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrganizationName(@NonNull String organizationName) {
      if (organizationName == null) {
        throw new IllegalArgumentException("Argument \"organizationName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("organizationName", organizationName);
      return this;
    }

    @NonNull
    public Builder setAutoparkId(int autoparkId) {
      // No check is needed, because an int cannot be null, and any value, including zero or a
      // negative number, is stored.
      this.arguments.put("autoparkId", autoparkId);
      return this;
    }

    @NonNull
    public Builder setOrganizationCity(@NonNull String organizationCity) {
      if (organizationCity == null) {
        throw new IllegalArgumentException("Argument \"organizationCity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("organizationCity", organizationCity);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrganizationName() {
      return (String) arguments.get("organizationName");
    }

    @SuppressWarnings("unchecked")
    public int getAutoparkId() {
      // Unboxes the stored value; both constructors put this key, so it is always present.
      return (int) arguments.get("autoparkId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrganizationCity() {
      return (String) arguments.get("organizationCity");
    }
  }
}
