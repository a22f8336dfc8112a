/*
 * Carries the arguments of the QR scanning screen between a navigation Bundle and typed getters,
 * keeping them in one untyped map keyed by argument name. fromBundle reads and validates a Bundle:
 * scanningType is required, and inspectorRole becomes INSPECTOR when it is absent. toBundle writes
 * whichever keys are present back out. The nested Builder assembles the same kind of map in code,
 * and build copies it into a new instance; equals and hashCode read both keys.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import by.lanraren.bpaycontroller.data.enums.InspectorRole;
import by.lanraren.bpaycontroller.data.enums.ScanningType;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class ScanningQRFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. Only fromBundle and the private copying constructor
     * fill it, and nothing changes it after construction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the map itself after creating the instance.
     */
    private ScanningQRFragmentArgs() {
    }

    /**
     * Copies the given entries instead of keeping the map, so a Builder that keeps changing after
     * build() does not alter instances it already produced.
     */
    @SuppressWarnings("unchecked")
    private ScanningQRFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ScanningQRFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ScanningQRFragmentArgs __result = new ScanningQRFragmentArgs();
        // Sets the app class loader before any value is read, so that Parcelable or Serializable
        // values in the bundle can be resolved to their classes when it is unparcelled.
        bundle.setClassLoader(ScanningQRFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("scanningType")) {
            // Checks the declared class, not the value. If ScanningType is neither Parcelable nor
            // Serializable, the read fails with UnsupportedOperationException even when the key is
            // present.
            if (Parcelable.class.isAssignableFrom(ScanningType.class) || Serializable.class.isAssignableFrom(ScanningType.class)) {
                ScanningType scanningType = (ScanningType) bundle.get("scanningType");
                // A key that is present but holds null is rejected with its own message, separate
                // from a missing key, which fails below.
                if (scanningType == null) {
                    throw new IllegalArgumentException("Argument \"scanningType\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("scanningType", scanningType);
            } else {
                throw new UnsupportedOperationException(ScanningType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // scanningType has no default, so a Bundle without it cannot produce arguments at all.
            throw new IllegalArgumentException("Required argument \"scanningType\" is missing and does not have an android:defaultValue");
        }
        // inspectorRole is optional and defaults to INSPECTOR.
        if (bundle.containsKey("inspectorRole")) {
            if (Parcelable.class.isAssignableFrom(InspectorRole.class) || Serializable.class.isAssignableFrom(InspectorRole.class)) {
                InspectorRole inspectorRole = (InspectorRole) bundle.get("inspectorRole");
                if (inspectorRole == null) {
                    throw new IllegalArgumentException("Argument \"inspectorRole\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("inspectorRole", inspectorRole);
            } else {
                throw new UnsupportedOperationException(InspectorRole.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Because of this default, every instance made by fromBundle holds an inspectorRole
            // key, unlike one built from Builder(ScanningType) without a call to setInspectorRole.
            __result.arguments.put("inspectorRole", InspectorRole.INSPECTOR);
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public ScanningType getScanningType() {
        return (ScanningType) arguments.get("scanningType");
    }

    @SuppressWarnings("unused")
    @SuppressLint("RestrictedApi")
    @Nullable
    public InspectorRole getInspectorRole() {
        return (InspectorRole) arguments.get("inspectorRole");
    }

    @NonNull
    public Bundle toBundle() {
        // Keys missing from the map are left out of the Bundle. Example: new Builder(type).build()
        // yields a Bundle holding only scanningType, and fromBundle on that Bundle then adds
        // INSPECTOR. The round trip therefore does not equal the starting object, because equals
        // compares which keys are present.
        Bundle __result = new Bundle();
        if (arguments.containsKey("scanningType")) {
            ScanningType scanningType = (ScanningType) arguments.get("scanningType");
            // Parcelable takes precedence over Serializable. A null value also goes down this
            // branch, since Parcelable.class.cast(null) returns null and putParcelable stores it.
            if (Parcelable.class.isAssignableFrom(ScanningType.class) || scanningType == null) {
                __result.putParcelable("scanningType", Parcelable.class.cast(scanningType));
            } else if (Serializable.class.isAssignableFrom(ScanningType.class)) {
                __result.putSerializable("scanningType", Serializable.class.cast(scanningType));
            } else {
                throw new UnsupportedOperationException(ScanningType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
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

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ScanningQRFragmentArgs that = (ScanningQRFragmentArgs) object;
        // Key presence is compared before the values, so a missing key and a key holding null
        // count as different.
        if (arguments.containsKey("scanningType") != that.arguments.containsKey("scanningType")) {
            return false;
        }
        if (getScanningType() != null ? !getScanningType().equals(that.getScanningType()) : that.getScanningType() != null) {
            return false;
        }
        if (arguments.containsKey("inspectorRole") != that.arguments.containsKey("inspectorRole")) {
            return false;
        }
        return getInspectorRole() != null ? getInspectorRole().equals(that.getInspectorRole()) : that.getInspectorRole() == null;
    }

    @Override
    public int hashCode() {
        // Combines the two values with the usual multiplier 31, counting null as 0 and ignoring
        // key presence. With both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
        int result = 1;
        result = 31 * result + (getScanningType() != null ? getScanningType().hashCode() : 0);
        result = 31 * result + (getInspectorRole() != null ? getInspectorRole().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScanningQRFragmentArgs{"
                + "scanningType=" + getScanningType()
                + ", inspectorRole=" + getInspectorRole()
                + "}";
    }

    @SuppressWarnings("unused")
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from the one required value. inspectorRole stays absent until setInspectorRole is
         * called; no default is filled in here.
         */
        public Builder(ScanningType scanningType) {
            if (scanningType == null) {
                throw new IllegalArgumentException("Argument \"scanningType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("scanningType", scanningType);
        }

        /**
         * Copies the original's entries, so later setter calls on this builder leave the original
         * untouched.
         */
        public Builder(ScanningQRFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public ScanningQRFragmentArgs build() {
            // build can be called repeatedly; each call snapshots the builder's current map into a
            // new instance.
            ScanningQRFragmentArgs result = new ScanningQRFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setScanningType(@NonNull ScanningType scanningType) {
            if (scanningType == null) {
                throw new IllegalArgumentException("Argument \"scanningType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("scanningType", scanningType);
            return this;
        }

        @SuppressWarnings("unused")
        @SuppressLint("RestrictedApi")
        @NonNull
        public Builder setInspectorRole(@NonNull InspectorRole inspectorRole) {
            if (inspectorRole == null) {
                throw new IllegalArgumentException("Argument \"inspectorRole\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("inspectorRole", inspectorRole);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ScanningType getScanningType() {
            return (ScanningType) arguments.get("scanningType");
        }

        @SuppressWarnings("unused")
        @SuppressLint("RestrictedApi")
        @Nullable
        public InspectorRole getInspectorRole() {
            return (InspectorRole) arguments.get("inspectorRole");
        }
    }
}
