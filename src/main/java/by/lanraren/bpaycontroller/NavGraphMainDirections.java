/*
 * Builds the navigation requests for the app's global actions: each static factory returns a
 * NavDirections object that pairs a fixed action id from R.id with the Bundle of arguments the
 * destination receives. Actions without arguments come back as ActionOnlyNavDirections. The rest
 * are nested classes whose private constructors take the required arguments and whose chained
 * setters add optional ones. Each nested class keeps its values in its own private HashMap keyed
 * by argument name, and getArguments copies the present entries into a fresh Bundle under the same
 * keys, picking the Bundle put method by type. Null is rejected by every constructor and setter
 * that takes an object, so a key is either absent or holds a non-null value, and equals, hashCode
 * and toString all read that same map through the getters.
 */
package by.lanraren.bpaycontroller;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import by.lanraren.bpaycontroller.data.enums.CreatePinType;
import by.lanraren.bpaycontroller.data.enums.IdentificationType;
import by.lanraren.bpaycontroller.data.enums.InspectorRole;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder of static factories only; callers pick a method per global action and hand its result to
 * the navigation controller, which reads getActionId and getArguments from it.
 */
public class NavGraphMainDirections {
  /**
   * The private constructor keeps the class from being instantiated, since every member that
   * callers use is static.
   */
  private NavGraphMainDirections() {
  }

  /**
   * scanningType is the one required argument, so it is taken here; inspectorRole is optional and
   * is added afterwards with setInspectorRole on the returned object.
   */
  public static ActionGlobalScanningQRFragment actionGlobalScanningQRFragment(
      @NonNull ScanningType scanningType) {
    return new ActionGlobalScanningQRFragment(scanningType);
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so this
   * action and the other argument-free ones below need no class of their own.
   */
  public static NavDirections actionGlobalActivateFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_activateFragment);
  }

  public static NavDirections actionGlobalLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_loginFragment);
  }

  public static NavDirections showMinibusMonitoringFragmentGlobal() {
    return new ActionOnlyNavDirections(R.id.showMinibusMonitoringFragmentGlobal);
  }

  /**
   * All three values are required and are checked for null inside the constructor; routeNumber and
   * routeName stay unset unless the caller chains setRouteNumber or setRouteName.
   */
  public static ActionGlobalMinibusOpenShiftFragment actionGlobalMinibusOpenShiftFragment(
      @NonNull VehicleType vehicleType, @NonNull String autoparkCity,
      @NonNull String autoparkName) {
    return new ActionGlobalMinibusOpenShiftFragment(vehicleType, autoparkCity, autoparkName);
  }

  public static NavDirections actionGlobalMinibusMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_minibusMainFragment);
  }

  /**
   * Takes no parameters because every argument of this action is optional; the returned object
   * starts with an empty map and is filled only through its setters.
   */
  public static ActionGlobalCreatePinFragment actionGlobalCreatePinFragment() {
    return new ActionGlobalCreatePinFragment();
  }

  /**
   * Same required trio as actionGlobalMinibusOpenShiftFragment, but the result carries a different
   * action id, so the two are not interchangeable even with equal values.
   */
  public static ShowBlockSaleFragmentGlobal showBlockSaleFragmentGlobal(
      @NonNull VehicleType vehicleType, @NonNull String autoparkCity,
      @NonNull String autoparkName) {
    return new ShowBlockSaleFragmentGlobal(vehicleType, autoparkCity, autoparkName);
  }

  public static NavDirections actionGlobalMainScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_mainScreenFragment);
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_settingsFragment);
  }

  /**
   * No required arguments; routeNumber can be attached afterwards with setRouteNumber.
   */
  public static ActionGlobalMinibusShiftFragment actionGlobalMinibusShiftFragment() {
    return new ActionGlobalMinibusShiftFragment();
  }

  /**
   * autoparkId is a primitive int, so it needs no null check and any value, including 0 or a
   * negative number, is stored as given.
   */
  public static ShowBlockByGarageNumberFragmentGlobal showBlockByGarageNumberFragmentGlobal(
      @NonNull String organizationName, int autoparkId, @NonNull String organizationCity) {
    return new ShowBlockByGarageNumberFragmentGlobal(organizationName, autoparkId, organizationCity);
  }

  /**
   * Directions for the block-sale action: three required values set at construction plus two
   * optional route values, all kept in one map until getArguments turns them into a Bundle.
   */
  public static class ShowBlockSaleFragmentGlobal implements NavDirections {
    /**
     * Keys are the argument names; a key is added by the constructor or a setter and never
     * removed, so presence means the value was supplied.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each value is checked before it is stored; if any check throws, the constructor aborts and
     * no half-filled object reaches the caller.
     */
    private ShowBlockSaleFragmentGlobal(@NonNull VehicleType vehicleType,
        @NonNull String autoparkCity, @NonNull String autoparkName) {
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

    @NonNull
    public ShowBlockSaleFragmentGlobal setVehicleType(@NonNull VehicleType vehicleType) {
      if (vehicleType == null) {
        throw new IllegalArgumentException("Argument \"vehicleType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleType", vehicleType);
      return this;
    }

    @NonNull
    public ShowBlockSaleFragmentGlobal setAutoparkCity(@NonNull String autoparkCity) {
      if (autoparkCity == null) {
        throw new IllegalArgumentException("Argument \"autoparkCity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoparkCity", autoparkCity);
      return this;
    }

    @NonNull
    public ShowBlockSaleFragmentGlobal setAutoparkName(@NonNull String autoparkName) {
      if (autoparkName == null) {
        throw new IllegalArgumentException("Argument \"autoparkName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoparkName", autoparkName);
      return this;
    }

    /**
     * Optional argument: until this is called the key is absent, getArguments leaves it out of the
     * Bundle and getRouteNumber returns null.
     */
    @NonNull
    public ShowBlockSaleFragmentGlobal setRouteNumber(@NonNull String routeNumber) {
      if (routeNumber == null) {
        throw new IllegalArgumentException("Argument \"routeNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeNumber", routeNumber);
      return this;
    }

    @NonNull
    public ShowBlockSaleFragmentGlobal setRouteName(@NonNull String routeName) {
      if (routeName == null) {
        throw new IllegalArgumentException("Argument \"routeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeName", routeName);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.showBlockSaleFragmentGlobal;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setters applied after an earlier call do not
      // change a Bundle already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("vehicleType")) {
        // The map is a raw HashMap, so each value is read as Object and cast back to the type its
        // setter accepted.
        VehicleType vehicleType = (VehicleType) arguments.get("vehicleType");
        // The branch depends on the class, not the value, so every call takes the same path:
        // Parcelable types go through putParcelable, otherwise Serializable ones through
        // putSerializable. A null value would also take the first branch, though the setters never
        // store null.
        if (Parcelable.class.isAssignableFrom(VehicleType.class) || vehicleType == null) {
          // Class.cast lets this line compile for any type; it succeeds because the branch is
          // entered only when the class is Parcelable or the value is null.
          __result.putParcelable("vehicleType", Parcelable.class.cast(vehicleType));
        } else if (Serializable.class.isAssignableFrom(VehicleType.class)) {
          __result.putSerializable("vehicleType", Serializable.class.cast(vehicleType));
        } else {
          // Reached only if VehicleType is neither Parcelable nor Serializable, in which case
          // every call to getArguments fails once vehicleType is present.
          throw new UnsupportedOperationException(VehicleType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("autoparkCity")) {
        String autoparkCity = (String) arguments.get("autoparkCity");
        // Strings go into the Bundle as they are, under the same key string the map uses.
        __result.putString("autoparkCity", autoparkCity);
      }
      if (arguments.containsKey("autoparkName")) {
        String autoparkName = (String) arguments.get("autoparkName");
        __result.putString("autoparkName", autoparkName);
      }
      // routeNumber and routeName appear in the Bundle only when their setters were called;
      // otherwise the Bundle simply lacks those keys.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public VehicleType getVehicleType() {
      // Reads straight from the map; the constructor always stores vehicleType, so this returns
      // the latest value given to the constructor or setVehicleType.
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
      // Returns null when setRouteNumber was never called, because HashMap.get yields null for an
      // absent key.
      return (String) arguments.get("routeNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteName() {
      // Returns null while routeName is unset, so equals, hashCode and toString treat an unset
      // routeName as null.
      return (String) arguments.get("routeName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The exact class check means an ActionGlobalMinibusOpenShiftFragment with the same three
      // values is never equal to this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowBlockSaleFragmentGlobal that = (ShowBlockSaleFragmentGlobal) object;
      // Presence is compared before the value, so an entry that was set and one that was never set
      // cannot match even if their getters returned the same thing.
      if (arguments.containsKey("vehicleType") != that.arguments.containsKey("vehicleType")) {
        return false;
      }
      // Null-aware comparison: two nulls match, one null and one value do not, and otherwise the
      // value's own equals decides.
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
      // getActionId returns the same constant for every instance of this class, so this compares
      // the same fixed id on both sides.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Presence is not hashed, only values, which still keeps equal objects on equal hashes
      // because equals also requires equal values.
      int result = 1;
      result = 31 * result + (getVehicleType() != null ? getVehicleType().hashCode() : 0);
      result = 31 * result + (getAutoparkCity() != null ? getAutoparkCity().hashCode() : 0);
      result = 31 * result + (getAutoparkName() != null ? getAutoparkName().hashCode() : 0);
      result = 31 * result + (getRouteNumber() != null ? getRouteNumber().hashCode() : 0);
      result = 31 * result + (getRouteName() != null ? getRouteName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset optional values print as null because the getters return null for absent keys.
      return "ShowBlockSaleFragmentGlobal(actionId=" + getActionId() + "){"
          + "vehicleType=" + getVehicleType()
          + ", autoparkCity=" + getAutoparkCity()
          + ", autoparkName=" + getAutoparkName()
          + ", routeNumber=" + getRouteNumber()
          + ", routeName=" + getRouteName()
          + "}";
    }
  }

  /**
   * Directions for the garage-number action: two required strings and a required int, with no
   * optional arguments.
   */
  public static class ShowBlockByGarageNumberFragmentGlobal implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ShowBlockByGarageNumberFragmentGlobal(@NonNull String organizationName,
        int autoparkId, @NonNull String organizationCity) {
      if (organizationName == null) {
        throw new IllegalArgumentException("Argument \"organizationName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("organizationName", organizationName);
      // The int is autoboxed to Integer when stored, so the map holds an Integer under this key
      // from the moment of construction.
      this.arguments.put("autoparkId", autoparkId);
      if (organizationCity == null) {
        throw new IllegalArgumentException("Argument \"organizationCity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("organizationCity", organizationCity);
    }

    @NonNull
    public ShowBlockByGarageNumberFragmentGlobal setOrganizationName(
        @NonNull String organizationName) {
      if (organizationName == null) {
        throw new IllegalArgumentException("Argument \"organizationName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("organizationName", organizationName);
      return this;
    }

    @NonNull
    public ShowBlockByGarageNumberFragmentGlobal setAutoparkId(int autoparkId) {
      this.arguments.put("autoparkId", autoparkId);
      return this;
    }

    @NonNull
    public ShowBlockByGarageNumberFragmentGlobal setOrganizationCity(
        @NonNull String organizationCity) {
      if (organizationCity == null) {
        throw new IllegalArgumentException("Argument \"organizationCity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("organizationCity", organizationCity);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.showBlockByGarageNumberFragmentGlobal;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("organizationName")) {
        String organizationName = (String) arguments.get("organizationName");
        __result.putString("organizationName", organizationName);
      }
      if (arguments.containsKey("autoparkId")) {
        // The cast unboxes the stored Integer; since the constructor always stores autoparkId, the
        // key is present whenever this branch runs.
        int autoparkId = (Integer) arguments.get("autoparkId");
        __result.putInt("autoparkId", autoparkId);
      }
      if (arguments.containsKey("organizationCity")) {
        String organizationCity = (String) arguments.get("organizationCity");
        __result.putString("organizationCity", organizationCity);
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
      // The (int) cast unboxes the map's Integer; it would throw on a missing key, but the
      // constructor puts autoparkId before any caller can read it.
      return (int) arguments.get("autoparkId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrganizationCity() {
      return (String) arguments.get("organizationCity");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowBlockByGarageNumberFragmentGlobal that = (ShowBlockByGarageNumberFragmentGlobal) object;
      if (arguments.containsKey("organizationName") != that.arguments.containsKey("organizationName")) {
        return false;
      }
      if (getOrganizationName() != null ? !getOrganizationName().equals(that.getOrganizationName()) : that.getOrganizationName() != null) {
        return false;
      }
      if (arguments.containsKey("autoparkId") != that.arguments.containsKey("autoparkId")) {
        return false;
      }
      // Primitive ints are compared with != directly, so no null handling is needed here as it is
      // for the string fields.
      if (getAutoparkId() != that.getAutoparkId()) {
        return false;
      }
      if (arguments.containsKey("organizationCity") != that.arguments.containsKey("organizationCity")) {
        return false;
      }
      if (getOrganizationCity() != null ? !getOrganizationCity().equals(that.getOrganizationCity()) : that.getOrganizationCity() != null) {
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
      result = 31 * result + (getOrganizationName() != null ? getOrganizationName().hashCode() : 0);
      // The int is added as is, so for example with both strings null and autoparkId 7, the
      // running total goes 1, then 31, then 31·31 + 7 = 968 before organizationCity and the action
      // id are folded in.
      result = 31 * result + getAutoparkId();
      result = 31 * result + (getOrganizationCity() != null ? getOrganizationCity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // autoparkId prints as a number because getAutoparkId returns an int, not a boxed value.
      return "ShowBlockByGarageNumberFragmentGlobal(actionId=" + getActionId() + "){"
          + "organizationName=" + getOrganizationName()
          + ", autoparkId=" + getAutoparkId()
          + ", organizationCity=" + getOrganizationCity()
          + "}";
    }
  }

  /**
   * Directions for the minibus-shift action, whose single argument, routeNumber, is optional.
   */
  public static class ActionGlobalMinibusShiftFragment implements NavDirections {
    /**
     * Starts empty, so an instance built through actionGlobalMinibusShiftFragment with no setter
     * call yields an empty argument Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalMinibusShiftFragment() {
    }

    @NonNull
    public ActionGlobalMinibusShiftFragment setRouteNumber(@NonNull String routeNumber) {
      if (routeNumber == null) {
        throw new IllegalArgumentException("Argument \"routeNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeNumber", routeNumber);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_minibusShiftFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When routeNumber was never set the Bundle stays empty and the receiving side sees no
      // routeNumber key at all.
      if (arguments.containsKey("routeNumber")) {
        String routeNumber = (String) arguments.get("routeNumber");
        __result.putString("routeNumber", routeNumber);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteNumber() {
      // Returns null when no routeNumber has been set, since the map then has no entry for it.
      return (String) arguments.get("routeNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalMinibusShiftFragment that = (ActionGlobalMinibusShiftFragment) object;
      // Presence first, then value: an instance with routeNumber set differs from one without,
      // even before the strings are compared.
      if (arguments.containsKey("routeNumber") != that.arguments.containsKey("routeNumber")) {
        return false;
      }
      if (getRouteNumber() != null ? !getRouteNumber().equals(that.getRouteNumber()) : that.getRouteNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With routeNumber unset the fold gives 31·1 + 0 = 31, then 31·31 + actionId, that is 961
      // plus the action id.
      int result = 1;
      result = 31 * result + (getRouteNumber() != null ? getRouteNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalMinibusShiftFragment(actionId=" + getActionId() + "){"
          + "routeNumber=" + getRouteNumber()
          + "}";
    }
  }

  /**
   * Directions for the minibus open-shift action; same argument keys and checks as
   * ShowBlockSaleFragmentGlobal, but a different action id and a separate class for equality.
   */
  public static class ActionGlobalMinibusOpenShiftFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Required values are checked one by one in parameter order, so a null autoparkCity throws
     * after vehicleType has been stored in an object that is then discarded.
     */
    private ActionGlobalMinibusOpenShiftFragment(@NonNull VehicleType vehicleType,
        @NonNull String autoparkCity, @NonNull String autoparkName) {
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

    @NonNull
    public ActionGlobalMinibusOpenShiftFragment setVehicleType(@NonNull VehicleType vehicleType) {
      if (vehicleType == null) {
        throw new IllegalArgumentException("Argument \"vehicleType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleType", vehicleType);
      return this;
    }

    @NonNull
    public ActionGlobalMinibusOpenShiftFragment setAutoparkCity(@NonNull String autoparkCity) {
      if (autoparkCity == null) {
        throw new IllegalArgumentException("Argument \"autoparkCity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoparkCity", autoparkCity);
      return this;
    }

    @NonNull
    public ActionGlobalMinibusOpenShiftFragment setAutoparkName(@NonNull String autoparkName) {
      if (autoparkName == null) {
        throw new IllegalArgumentException("Argument \"autoparkName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoparkName", autoparkName);
      return this;
    }

    @NonNull
    public ActionGlobalMinibusOpenShiftFragment setRouteNumber(@NonNull String routeNumber) {
      if (routeNumber == null) {
        throw new IllegalArgumentException("Argument \"routeNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeNumber", routeNumber);
      return this;
    }

    @NonNull
    public ActionGlobalMinibusOpenShiftFragment setRouteName(@NonNull String routeName) {
      if (routeName == null) {
        throw new IllegalArgumentException("Argument \"routeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeName", routeName);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_minibusOpenShiftFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("vehicleType")) {
        VehicleType vehicleType = (VehicleType) arguments.get("vehicleType");
        // Same class-based choice as in ShowBlockSaleFragmentGlobal: Parcelable first, then
        // Serializable, otherwise an UnsupportedOperationException on every call that reaches it.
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
      // Optional route values are copied only when their setters were called.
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
      // Returns null when no route number has been set on this instance.
      return (String) arguments.get("routeNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteName() {
      return (String) arguments.get("routeName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalMinibusOpenShiftFragment that = (ActionGlobalMinibusOpenShiftFragment) object;
      // Mirrors ShowBlockSaleFragmentGlobal.equals key by key, checking presence before value for
      // each of the five arguments.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getVehicleType() != null ? getVehicleType().hashCode() : 0);
      result = 31 * result + (getAutoparkCity() != null ? getAutoparkCity().hashCode() : 0);
      result = 31 * result + (getAutoparkName() != null ? getAutoparkName().hashCode() : 0);
      result = 31 * result + (getRouteNumber() != null ? getRouteNumber().hashCode() : 0);
      result = 31 * result + (getRouteName() != null ? getRouteName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalMinibusOpenShiftFragment(actionId=" + getActionId() + "){"
          + "vehicleType=" + getVehicleType()
          + ", autoparkCity=" + getAutoparkCity()
          + ", autoparkName=" + getAutoparkName()
          + ", routeNumber=" + getRouteNumber()
          + ", routeName=" + getRouteName()
          + "}";
    }
  }

  /**
   * Directions for the QR-scanning action, carrying a required scanning type and an optional
   * inspector role.
   */
  public static class ActionGlobalScanningQRFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The single required value is checked and stored here; an instance therefore always has
     * scanningType in its map.
     */
    private ActionGlobalScanningQRFragment(@NonNull ScanningType scanningType) {
      if (scanningType == null) {
        throw new IllegalArgumentException("Argument \"scanningType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("scanningType", scanningType);
    }

    @NonNull
    public ActionGlobalScanningQRFragment setScanningType(@NonNull ScanningType scanningType) {
      if (scanningType == null) {
        throw new IllegalArgumentException("Argument \"scanningType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("scanningType", scanningType);
      return this;
    }

    @NonNull
    public ActionGlobalScanningQRFragment setInspectorRole(@NonNull InspectorRole inspectorRole) {
      if (inspectorRole == null) {
        throw new IllegalArgumentException("Argument \"inspectorRole\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inspectorRole", inspectorRole);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_scanningQRFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("scanningType")) {
        ScanningType scanningType = (ScanningType) arguments.get("scanningType");
        // ScanningType is written as Parcelable when its class implements Parcelable, otherwise as
        // Serializable if possible, else an UnsupportedOperationException is thrown.
        if (Parcelable.class.isAssignableFrom(ScanningType.class) || scanningType == null) {
          __result.putParcelable("scanningType", Parcelable.class.cast(scanningType));
        } else if (Serializable.class.isAssignableFrom(ScanningType.class)) {
          __result.putSerializable("scanningType", Serializable.class.cast(scanningType));
        } else {
          throw new UnsupportedOperationException(ScanningType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // inspectorRole follows the same Parcelable, then Serializable, then exception order, and is
      // written only when it was set.
      if (arguments.containsKey("inspectorRole")) {
        InspectorRole inspectorRole = (InspectorRole) arguments.get("inspectorRole");
        if (Parcelable.class.isAssignableFrom(InspectorRole.class) || inspectorRole == null) {
          __result.putParcelable("inspectorRole", Parcelable.class.cast(inspectorRole));
        } else if (Serializable.class.isAssignableFrom(InspectorRole.class)) {
          __result.putSerializable("inspectorRole", Serializable.class.cast(inspectorRole));
        } else {
          throw new UnsupportedOperationException(InspectorRole.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScanningType getScanningType() {
      return (ScanningType) arguments.get("scanningType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InspectorRole getInspectorRole() {
      // Returns null while no inspector role has been set, since the key is then absent from the
      // map.
      return (InspectorRole) arguments.get("inspectorRole");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalScanningQRFragment that = (ActionGlobalScanningQRFragment) object;
      // scanningType is always present on both sides because the constructor stores it, so this
      // presence check only ever sees true against true.
      if (arguments.containsKey("scanningType") != that.arguments.containsKey("scanningType")) {
        return false;
      }
      if (getScanningType() != null ? !getScanningType().equals(that.getScanningType()) : that.getScanningType() != null) {
        return false;
      }
      // An instance with an inspector role set never equals one without, whatever their scanning
      // types are.
      if (arguments.containsKey("inspectorRole") != that.arguments.containsKey("inspectorRole")) {
        return false;
      }
      if (getInspectorRole() != null ? !getInspectorRole().equals(that.getInspectorRole()) : that.getInspectorRole() != null) {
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
      // With inspectorRole unset, its slot contributes 0, so the hash depends only on scanningType
      // and the action id.
      result = 31 * result + (getScanningType() != null ? getScanningType().hashCode() : 0);
      result = 31 * result + (getInspectorRole() != null ? getInspectorRole().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalScanningQRFragment(actionId=" + getActionId() + "){"
          + "scanningType=" + getScanningType()
          + ", inspectorRole=" + getInspectorRole()
          + "}";
    }
  }

  /**
   * Directions for the create-PIN action; every argument is optional, so all values arrive through
   * chained setters on an initially empty map.
   */
  public static class ActionGlobalCreatePinFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalCreatePinFragment() {
    }

    @NonNull
    public ActionGlobalCreatePinFragment setCreatePinType(@NonNull CreatePinType createPinType) {
      if (createPinType == null) {
        throw new IllegalArgumentException("Argument \"createPinType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createPinType", createPinType);
      return this;
    }

    @NonNull
    public ActionGlobalCreatePinFragment setScannedQR(@NonNull String scannedQR) {
      if (scannedQR == null) {
        throw new IllegalArgumentException("Argument \"scannedQR\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("scannedQR", scannedQR);
      return this;
    }

    @NonNull
    public ActionGlobalCreatePinFragment setControllerCode(@NonNull String controllerCode) {
      if (controllerCode == null) {
        throw new IllegalArgumentException("Argument \"controllerCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("controllerCode", controllerCode);
      return this;
    }

    @NonNull
    public ActionGlobalCreatePinFragment setHasAppDeepLink(boolean hasAppDeepLink) {
      this.arguments.put("hasAppDeepLink", hasAppDeepLink);
      return this;
    }

    @NonNull
    public ActionGlobalCreatePinFragment setIdentificationType(
        @NonNull IdentificationType identificationType) {
      if (identificationType == null) {
        throw new IllegalArgumentException("Argument \"identificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("identificationType", identificationType);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_createPinFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Only the arguments whose setters were called appear in the result, so a fresh instance
      // with no setter calls yields an empty Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("createPinType")) {
        CreatePinType createPinType = (CreatePinType) arguments.get("createPinType");
        // The Parcelable-or-Serializable decision rests on CreatePinType's class, so it is the
        // same for every instance and every call.
        if (Parcelable.class.isAssignableFrom(CreatePinType.class) || createPinType == null) {
          __result.putParcelable("createPinType", Parcelable.class.cast(createPinType));
        } else if (Serializable.class.isAssignableFrom(CreatePinType.class)) {
          __result.putSerializable("createPinType", Serializable.class.cast(createPinType));
        } else {
          throw new UnsupportedOperationException(CreatePinType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Both strings are copied as is, only when set, under their own key names.
      if (arguments.containsKey("scannedQR")) {
        String scannedQR = (String) arguments.get("scannedQR");
        __result.putString("scannedQR", scannedQR);
      }
      if (arguments.containsKey("controllerCode")) {
        String controllerCode = (String) arguments.get("controllerCode");
        __result.putString("controllerCode", controllerCode);
      }
      if (arguments.containsKey("hasAppDeepLink")) {
        // The (boolean) cast unboxes the stored Boolean; the containsKey check above guarantees
        // the entry exists, so the unboxing never sees null.
        boolean hasAppDeepLink = (boolean) arguments.get("hasAppDeepLink");
        __result.putBoolean("hasAppDeepLink", hasAppDeepLink);
      }
      if (arguments.containsKey("identificationType")) {
        IdentificationType identificationType = (IdentificationType) arguments.get("identificationType");
        // identificationType is written the same way as createPinType: Parcelable first,
        // Serializable second, otherwise an exception.
        if (Parcelable.class.isAssignableFrom(IdentificationType.class) || identificationType == null) {
          __result.putParcelable("identificationType", Parcelable.class.cast(identificationType));
        } else if (Serializable.class.isAssignableFrom(IdentificationType.class)) {
          __result.putSerializable("identificationType", Serializable.class.cast(identificationType));
        } else {
          throw new UnsupportedOperationException(IdentificationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreatePinType getCreatePinType() {
      // Returns null when setCreatePinType was never called on this instance.
      return (CreatePinType) arguments.get("createPinType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScannedQR() {
      // Returns null when no scanned QR has been set, because the map then has no scannedQR entry.
      return (String) arguments.get("scannedQR");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getControllerCode() {
      return (String) arguments.get("controllerCode");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasAppDeepLink() {
      // An unset hasAppDeepLink reads as its default, false, instead of unboxing null.
      return arguments.containsKey("hasAppDeepLink") && (boolean) arguments.get("hasAppDeepLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IdentificationType getIdentificationType() {
      // Returns null until setIdentificationType is called, since nothing stores it at
      // construction.
      return (IdentificationType) arguments.get("identificationType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalCreatePinFragment that = (ActionGlobalCreatePinFragment) object;
      // Each optional key is compared for presence before its value, so unset and set values never
      // match.
      if (arguments.containsKey("createPinType") != that.arguments.containsKey("createPinType")) {
        return false;
      }
      if (getCreatePinType() != null ? !getCreatePinType().equals(that.getCreatePinType()) : that.getCreatePinType() != null) {
        return false;
      }
      if (arguments.containsKey("scannedQR") != that.arguments.containsKey("scannedQR")) {
        return false;
      }
      if (getScannedQR() != null ? !getScannedQR().equals(that.getScannedQR()) : that.getScannedQR() != null) {
        return false;
      }
      if (arguments.containsKey("controllerCode") != that.arguments.containsKey("controllerCode")) {
        return false;
      }
      if (getControllerCode() != null ? !getControllerCode().equals(that.getControllerCode()) : that.getControllerCode() != null) {
        return false;
      }
      // Needed because getHasAppDeepLink returns false both when unset and when set to false; for
      // example an instance with setHasAppDeepLink(false) differs from a fresh one only by this
      // presence check.
      if (arguments.containsKey("hasAppDeepLink") != that.arguments.containsKey("hasAppDeepLink")) {
        return false;
      }
      // Once presence matches, the two booleans are compared directly, with no null case to
      // handle.
      if (getHasAppDeepLink() != that.getHasAppDeepLink()) {
        return false;
      }
      if (arguments.containsKey("identificationType") != that.arguments.containsKey("identificationType")) {
        return false;
      }
      if (getIdentificationType() != null ? !getIdentificationType().equals(that.getIdentificationType()) : that.getIdentificationType() != null) {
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
      // Folds the five values and the action id with multiplier 31; every unset object value
      // contributes 0.
      result = 31 * result + (getCreatePinType() != null ? getCreatePinType().hashCode() : 0);
      result = 31 * result + (getScannedQR() != null ? getScannedQR().hashCode() : 0);
      result = 31 * result + (getControllerCode() != null ? getControllerCode().hashCode() : 0);
      // The flag contributes 1 for true and 0 otherwise, so unset and false hash alike, which is
      // allowed because equals still tells them apart.
      result = 31 * result + (getHasAppDeepLink() ? 1 : 0);
      result = 31 * result + (getIdentificationType() != null ? getIdentificationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // hasAppDeepLink prints as false when unset, while unset object values print as null.
      return "ActionGlobalCreatePinFragment(actionId=" + getActionId() + "){"
          + "createPinType=" + getCreatePinType()
          + ", scannedQR=" + getScannedQR()
          + ", controllerCode=" + getControllerCode()
          + ", hasAppDeepLink=" + getHasAppDeepLink()
          + ", identificationType=" + getIdentificationType()
          + "}";
    }
  }
}
