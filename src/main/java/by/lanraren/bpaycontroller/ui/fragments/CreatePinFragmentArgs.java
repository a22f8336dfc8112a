/*
 * Turns the PIN creation screen's arguments into typed values and back. fromBundle reads an
 * incoming Bundle into the map, the getters read that map, and toBundle writes back only the keys
 * the map holds. Builder keeps a map of its own, and build copies it into a new instance, so no
 * method changes an instance's map once it has been returned. equals, hashCode and toString all
 * read through the getters, and equals also compares which keys are present. A Builder starts
 * empty, so unlike fromBundle it supplies no defaults.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import by.lanraren.bpaycontroller.data.enums.CreatePinType;
import by.lanraren.bpaycontroller.data.enums.IdentificationType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the navigation arguments of the PIN creation screen in a map keyed by argument name. A key
 * exists only if it was set. fromBundle fills the graph's defaults for every argument but
 * identificationType, whose getter returns null when it is absent.
 */
public class CreatePinFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to a CreatePinType, String, Boolean or IdentificationType, so
     * each getter casts. No value here is ever null, because fromBundle and every Builder setter
     * reject null. A missing argument therefore shows up as a missing key.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the map after construction.
     */
    private CreatePinFragmentArgs() {
    }

    /**
     * Used only by Builder.build. putAll copies the entries, so later setter calls on that Builder
     * don't reach the new instance.
     */
    private CreatePinFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static CreatePinFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Missing keys get their default; identificationType has none and stays absent. A key that is
        // present but holds null throws IllegalArgumentException for every argument except the
        // boolean.
        CreatePinFragmentArgs __result = new CreatePinFragmentArgs();
        // A Bundle unmarshals Parcelable and Serializable values with its class loader. Setting
        // this class's loader first lets bundle.get resolve the app's own classes.
        bundle.setClassLoader(CreatePinFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("createPinType")) {
            // The test is on the declared class, not on the value. Every Java enum implements
            // Serializable, so for an enum type this throw is never reached.
            if (!Parcelable.class.isAssignableFrom(CreatePinType.class) && !Serializable.class.isAssignableFrom(CreatePinType.class)) {
                throw new UnsupportedOperationException(CreatePinType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns an Object, so a key holding some other type fails here with a
            // ClassCastException rather than at the null check below.
            CreatePinType createPinType = (CreatePinType) bundle.get("createPinType");
            if (createPinType == null) {
                throw new IllegalArgumentException("Argument \"createPinType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("createPinType", createPinType);
        } else {
            // An absent key takes this default, so getCreatePinType never returns null on an
            // instance made here.
            __result.arguments.put("createPinType", CreatePinType.ENTER_PIN);
        }
        if (bundle.containsKey("scannedQR")) {
            // Bundle.getString returns null both for a null value and for a value of another type,
            // so either case ends in the IllegalArgumentException below.
            String scannedQR = bundle.getString("scannedQR");
            if (scannedQR == null) {
                throw new IllegalArgumentException("Argument \"scannedQR\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("scannedQR", scannedQR);
        } else {
            // An absent key becomes an empty string, so getScannedQR returns "" rather than null.
            __result.arguments.put("scannedQR", "");
        }
        if (bundle.containsKey("controllerCode")) {
            String controllerCode = bundle.getString("controllerCode");
            if (controllerCode == null) {
                throw new IllegalArgumentException("Argument \"controllerCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("controllerCode", controllerCode);
        } else {
            __result.arguments.put("controllerCode", "");
        }
        if (bundle.containsKey("hasAppDeepLink")) {
            // getBoolean returns false for a mistyped value, so this branch needs no null check
            // and cannot throw.
            boolean hasAppDeepLink = bundle.getBoolean("hasAppDeepLink");
            __result.arguments.put("hasAppDeepLink", hasAppDeepLink);
        } else {
            __result.arguments.put("hasAppDeepLink", false);
        }
        // There is no else branch, so without the key identificationType stays out of the map and
        // toBundle leaves it out too.
        if (bundle.containsKey("identificationType")) {
            if (!Parcelable.class.isAssignableFrom(IdentificationType.class) && !Serializable.class.isAssignableFrom(IdentificationType.class)) {
                throw new UnsupportedOperationException(IdentificationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            IdentificationType identificationType = (IdentificationType) bundle.get("identificationType");
            if (identificationType == null) {
                throw new IllegalArgumentException("Argument \"identificationType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("identificationType", identificationType);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreatePinType getCreatePinType() {
        // Non-null for instances from fromBundle. An instance built from a Builder whose
        // setCreatePinType was never called returns null here.
        return (CreatePinType) arguments.get("createPinType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScannedQR() {
        return (String) arguments.get("scannedQR");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getControllerCode() {
        return (String) arguments.get("controllerCode");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasAppDeepLink() {
        // The containsKey guard turns an absent key into false. Without it, unboxing the null from
        // get would throw a NullPointerException, as it would for an instance built from an empty
        // Builder.
        return arguments.containsKey("hasAppDeepLink") && (boolean) arguments.get("hasAppDeepLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IdentificationType getIdentificationType() {
        return (IdentificationType) arguments.get("identificationType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes each key only if the map holds it. For fromBundle(new Bundle()), the result holds
        // createPinType ENTER_PIN, scannedQR "", controllerCode "" and hasAppDeepLink false, but
        // no identificationType. Reading it back with fromBundle gives an equal instance.
        Bundle __result = new Bundle();
        if (arguments.containsKey("createPinType")) {
            CreatePinType createPinType = (CreatePinType) arguments.get("createPinType");
            // Parcelable is tried first, and a type that doesn't implement it falls through to
            // putSerializable. The null test is never true here, since no map value is null.
            if (Parcelable.class.isAssignableFrom(CreatePinType.class) || createPinType == null) {
                __result.putParcelable("createPinType", (Parcelable) Parcelable.class.cast(createPinType));
            } else if (Serializable.class.isAssignableFrom(CreatePinType.class)) {
                __result.putSerializable("createPinType", (Serializable) Serializable.class.cast(createPinType));
            } else {
                throw new UnsupportedOperationException(CreatePinType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("scannedQR")) {
            String scannedQR = (String) arguments.get("scannedQR");
            __result.putString("scannedQR", scannedQR);
        }
        if (arguments.containsKey("controllerCode")) {
            String controllerCode = (String) arguments.get("controllerCode");
            __result.putString("controllerCode", controllerCode);
        }
        if (arguments.containsKey("hasAppDeepLink")) {
            // Unboxes the stored Boolean. The key is present and no setter stores null, so this
            // cannot unbox a null.
            boolean hasAppDeepLink = (boolean) arguments.get("hasAppDeepLink");
            __result.putBoolean("hasAppDeepLink", hasAppDeepLink);
        }
        if (arguments.containsKey("identificationType")) {
            IdentificationType identificationType = (IdentificationType) arguments.get("identificationType");
            if (Parcelable.class.isAssignableFrom(IdentificationType.class) || identificationType == null) {
                __result.putParcelable("identificationType", (Parcelable) Parcelable.class.cast(identificationType));
            } else if (Serializable.class.isAssignableFrom(IdentificationType.class)) {
                __result.putSerializable("identificationType", (Serializable) Serializable.class.cast(identificationType));
            } else {
                throw new UnsupportedOperationException(IdentificationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        CreatePinFragmentArgs that = (CreatePinFragmentArgs) object;
        // Key presence is compared before each value, so instances whose getters agree can still
        // differ. For example, new Builder().build() and new
        // Builder().setHasAppDeepLink(false).build() both read false, yet equals returns false at
        // the hasAppDeepLink presence check.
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
        if (arguments.containsKey("hasAppDeepLink") != that.arguments.containsKey("hasAppDeepLink")) {
            return false;
        }
        if (getHasAppDeepLink() != that.getHasAppDeepLink()) {
            return false;
        }
        if (arguments.containsKey("identificationType") != that.arguments.containsKey("identificationType")) {
            return false;
        }
        if (getIdentificationType() != null ? !getIdentificationType().equals(that.getIdentificationType()) : that.getIdentificationType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only the values enter the hash, not key presence. The two instances from the equals
        // example both add 0 for hasAppDeepLink and share a hash code, which the equals contract
        // allows.
        int result = 1;
        result = 31 * result + (getCreatePinType() != null ? getCreatePinType().hashCode() : 0);
        result = 31 * result + (getScannedQR() != null ? getScannedQR().hashCode() : 0);
        result = 31 * result + (getControllerCode() != null ? getControllerCode().hashCode() : 0);
        result = 31 * result + (getHasAppDeepLink() ? 1 : 0);
        result = 31 * result + (getIdentificationType() != null ? getIdentificationType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // An absent hasAppDeepLink and one set to false both print as false, and absent object
        // arguments print as null.
        return "CreatePinFragmentArgs{" +
                "createPinType=" + getCreatePinType() +
                ", scannedQR=" + getScannedQR() +
                ", controllerCode=" + getControllerCode() +
                ", hasAppDeepLink=" + getHasAppDeepLink() +
                ", identificationType=" + getIdentificationType() +
                "}";
    }

    /**
     * Collects arguments in a map of its own, starting either empty or copied from an existing
     * instance, until build turns them into a new instance.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull CreatePinFragmentArgs original) {
            // Copies the entries, so setters on this Builder leave the original instance
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public CreatePinFragmentArgs build() {
            // Each call copies the map again, so build can be called more than once and earlier
            // results don't see later setter calls.
            CreatePinFragmentArgs result = new CreatePinFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setCreatePinType(@NonNull CreatePinType createPinType) {
            // The @NonNull annotation is not enforced at run time, so a null is rejected here
            // before it can reach the map.
            if (createPinType == null) {
                throw new IllegalArgumentException("Argument \"createPinType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("createPinType", createPinType);
            return this;
        }

        @NonNull
        public Builder setScannedQR(@NonNull String scannedQR) {
            if (scannedQR == null) {
                throw new IllegalArgumentException("Argument \"scannedQR\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("scannedQR", scannedQR);
            return this;
        }

        @NonNull
        public Builder setControllerCode(@NonNull String controllerCode) {
            if (controllerCode == null) {
                throw new IllegalArgumentException("Argument \"controllerCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("controllerCode", controllerCode);
            return this;
        }

        @NonNull
        public Builder setHasAppDeepLink(boolean hasAppDeepLink) {
            // The primitive is boxed to a Boolean in the map. It can never be null, so no check is
            // needed.
            this.arguments.put("hasAppDeepLink", hasAppDeepLink);
            return this;
        }

        @NonNull
        public Builder setIdentificationType(@NonNull IdentificationType identificationType) {
            if (identificationType == null) {
                throw new IllegalArgumentException("Argument \"identificationType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("identificationType", identificationType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CreatePinType getCreatePinType() {
            return (CreatePinType) arguments.get("createPinType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getScannedQR() {
            return (String) arguments.get("scannedQR");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getControllerCode() {
            return (String) arguments.get("controllerCode");
        }

        @SuppressWarnings("unchecked")
        public boolean getHasAppDeepLink() {
            // Guarded like the outer getter, so an unset value reads as false instead of failing
            // on unboxing.
            return arguments.containsKey("hasAppDeepLink") && (boolean) arguments.get("hasAppDeepLink");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public IdentificationType getIdentificationType() {
            return (IdentificationType) arguments.get("identificationType");
        }
    }
}
