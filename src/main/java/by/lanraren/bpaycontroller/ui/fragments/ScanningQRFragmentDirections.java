/*
 * Builds the navigation requests that can leave the QR scanning screen. Two nested classes
 * describe the moves to the service number screen and the block sale screen. Each keeps its
 * arguments in a map keyed by name, rejects null for required ones at construction, offers chained
 * setters, turns the map into a Bundle in getArguments and names its navigation action in
 * getActionId. The other static factories forward unchanged to NavGraphMainDirections. A
 * NavController uses any returned NavDirections by reading its action id and its argument Bundle.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import by.lanraren.bpaycontroller.NavGraphMainDirections;
import by.lanraren.bpaycontroller.R;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class ScanningQRFragmentDirections {
    /**
     * Private, so the class serves only as a holder for static factories.
     */
    private ScanningQRFragmentDirections() {
    }

    /**
     * scannedQR is the only argument; the constructor throws IllegalArgumentException for null
     * before any object is returned.
     */
    @NonNull
    public static ActionScanningQRFragmentToServiceNumberFragment actionScanningQRFragmentToServiceNumberFragment(@NonNull final String scannedQR) {
        return new ActionScanningQRFragmentToServiceNumberFragment(scannedQR);
    }

    /**
     * Only the three required arguments are taken here. routeNumber and routeName can be added
     * afterwards with the setters of the returned object.
     */
    @NonNull
    public static ActionScanningQRFragmentToBlockSaleFragment actionScanningQRFragmentToBlockSaleFragment(@NonNull final VehicleType vehicleType, @NonNull final String autoparkCity, @NonNull final String autoparkName) {
        return new ActionScanningQRFragmentToBlockSaleFragment(vehicleType, autoparkCity, autoparkName);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavDirections actionGlobalLoginFragment() {
        return NavGraphMainDirections.actionGlobalLoginFragment();
    }

    @NonNull
    public static NavGraphMainDirections.ActionGlobalCreatePinFragment actionGlobalCreatePinFragment() {
        return NavGraphMainDirections.actionGlobalCreatePinFragment();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavGraphMainDirections.ActionGlobalScanningQRFragment actionGlobalScanningQRFragment(@NonNull ScanningType scanningType) {
        return NavGraphMainDirections.actionGlobalScanningQRFragment(scanningType);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavDirections actionGlobalActivateFragment() {
        return NavGraphMainDirections.actionGlobalActivateFragment();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavDirections actionGlobalMainScreenFragment() {
        return NavGraphMainDirections.actionGlobalMainScreenFragment();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavDirections actionGlobalSettingsFragment() {
        return NavGraphMainDirections.actionGlobalSettingsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalMinibusMainFragment() {
        return NavGraphMainDirections.actionGlobalMinibusMainFragment();
    }

    @NonNull
    public static NavGraphMainDirections.ActionGlobalMinibusOpenShiftFragment actionGlobalMinibusOpenShiftFragment(@NonNull final VehicleType vehicleType, @NonNull final String autoparkCity, @NonNull final String autoparkName) {
        return NavGraphMainDirections.actionGlobalMinibusOpenShiftFragment(vehicleType, autoparkCity, autoparkName);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavGraphMainDirections.ActionGlobalMinibusShiftFragment actionGlobalMinibusShiftFragment() {
        return NavGraphMainDirections.actionGlobalMinibusShiftFragment();
    }

    /**
     * autoparkId is a primitive int, so unlike the two strings it cannot be null, and any value,
     * including 0 or a negative number, is forwarded.
     */
    @NonNull
    public static NavGraphMainDirections.ShowBlockByGarageNumberFragmentGlobal showBlockByGarageNumberFragmentGlobal(@NonNull final String organizationName, final int autoparkId, @NonNull final String organizationCity) {
        return NavGraphMainDirections.showBlockByGarageNumberFragmentGlobal(organizationName, autoparkId, organizationCity);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavGraphMainDirections.ShowBlockSaleFragmentGlobal showBlockSaleFragmentGlobal(@NonNull final VehicleType vehicleType, @NonNull final String autoparkCity, @NonNull final String autoparkName) {
        return NavGraphMainDirections.showBlockSaleFragmentGlobal(vehicleType, autoparkCity, autoparkName);
    }

    @NonNull
    public static NavDirections showMinibusMonitoringFragmentGlobal() {
        return NavGraphMainDirections.showMinibusMonitoringFragmentGlobal();
    }

    /**
     * Move from the scanning screen to the block sale screen, with three required arguments and
     * two optional ones. An instance can be changed through its setters, so reusing it after a
     * setter call sends the changed values.
     */
    public static class ActionScanningQRFragmentToBlockSaleFragment implements NavDirections {
        /**
         * Holds only the keys that were set. routeNumber and routeName are absent until their
         * setters run, and that decides whether getArguments writes them.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Each value is checked just before it is stored. If a later check throws, the partly
         * filled object is lost, because the constructor never completes.
         */
        private ActionScanningQRFragmentToBlockSaleFragment(@NonNull final VehicleType vehicleType, @NonNull final String autoparkCity, @NonNull final String autoparkName) {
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
         * Replaces the stored value in place and returns this for chaining, keeping the
         * constructor's rule against null.
         */
        @NonNull
        public ActionScanningQRFragmentToBlockSaleFragment setVehicleType(@NonNull final VehicleType vehicleType) {
            if (vehicleType == null) {
                throw new IllegalArgumentException("Argument \"vehicleType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vehicleType", vehicleType);
            return this;
        }

        @NonNull
        public ActionScanningQRFragmentToBlockSaleFragment setAutoparkCity(@NonNull final String autoparkCity) {
            if (autoparkCity == null) {
                throw new IllegalArgumentException("Argument \"autoparkCity\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("autoparkCity", autoparkCity);
            return this;
        }

        @NonNull
        public ActionScanningQRFragmentToBlockSaleFragment setAutoparkName(@NonNull final String autoparkName) {
            if (autoparkName == null) {
                throw new IllegalArgumentException("Argument \"autoparkName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("autoparkName", autoparkName);
            return this;
        }

        /**
         * Adds an optional key; calling it again overwrites the earlier route number.
         */
        @NonNull
        public ActionScanningQRFragmentToBlockSaleFragment setRouteNumber(@NonNull final String routeNumber) {
            if (routeNumber == null) {
                throw new IllegalArgumentException("Argument \"routeNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("routeNumber", routeNumber);
            return this;
        }

        @NonNull
        public ActionScanningQRFragmentToBlockSaleFragment setRouteName(@NonNull final String routeName) {
            if (routeName == null) {
                throw new IllegalArgumentException("Argument \"routeName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("routeName", routeName);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call and writes only the keys that are present. An
            // object whose route setters were never called therefore gives a Bundle with exactly
            // vehicleType, autoparkCity and autoparkName.
            Bundle __result = new Bundle();
            if (arguments.containsKey("vehicleType")) {
                VehicleType vehicleType = (VehicleType) arguments.get("vehicleType");
                // Parcelable is preferred over Serializable for vehicleType. If VehicleType were
                // neither, navigation would fail here with UnsupportedOperationException.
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

        @NonNull
        public VehicleType getVehicleType() {
            return (VehicleType) arguments.get("vehicleType");
        }

        @NonNull
        public String getAutoparkCity() {
            return (String) arguments.get("autoparkCity");
        }

        @NonNull
        public String getAutoparkName() {
            return (String) arguments.get("autoparkName");
        }

        @NonNull
        public String getRouteNumber() {
            // Returns null when setRouteNumber was never called, since the map then has no such
            // key.
            return (String) arguments.get("routeNumber");
        }

        @NonNull
        public String getRouteName() {
            // Likewise returns null until setRouteName has run.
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
            ActionScanningQRFragmentToBlockSaleFragment that = (ActionScanningQRFragmentToBlockSaleFragment) object;
            // Compares presence and value key by key, then the action id. A route key set on one
            // object but not on the other makes them unequal before their values are even
            // compared.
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Hashes the five values in a fixed order with multiplier 31, counting null as 0, then
            // mixes in the action id. If the values hash to a, b, c, d and e and the id is n, the
            // result is 31^6 + 31^5 a + 31^4 b + 31^3 c + 31^2 d + 31 e + n, wrapping on int
            // overflow.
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
            // Shows the action id and every getter, so unset route fields print as null.
            return "ActionScanningQRFragmentToBlockSaleFragment(actionId=" + getActionId() + "){"
                    + "vehicleType=" + getVehicleType()
                    + ", autoparkCity=" + getAutoparkCity()
                    + ", autoparkName=" + getAutoparkName()
                    + ", routeNumber=" + getRouteNumber()
                    + ", routeName=" + getRouteName()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Names the navigation action from the scanning screen to block sale. equals and
            // hashCode include it, although it is the same constant for every instance of this
            // class.
            return R.id.action_scanningQRFragment_to_blockSaleFragment;
        }
    }

    /**
     * Move to the service number screen, carrying the scanned QR text as its single required
     * argument.
     */
    public static class ActionScanningQRFragmentToServiceNumberFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionScanningQRFragmentToServiceNumberFragment(@NonNull final String scannedQR) {
            if (scannedQR == null) {
                throw new IllegalArgumentException("Argument \"scannedQR\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("scannedQR", scannedQR);
        }

        /**
         * Replaces the scanned text on this same object and returns it, rejecting null as the
         * constructor does.
         */
        @NonNull
        public ActionScanningQRFragmentToServiceNumberFragment setScannedQR(@NonNull final String scannedQR) {
            if (scannedQR == null) {
                throw new IllegalArgumentException("Argument \"scannedQR\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("scannedQR", scannedQR);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The constructor and the setter both store a non-null scannedQR and nothing removes
            // it, so the Bundle always carries it as a string.
            Bundle __result = new Bundle();
            if (arguments.containsKey("scannedQR")) {
                String scannedQR = (String) arguments.get("scannedQR");
                __result.putString("scannedQR", scannedQR);
            }
            return __result;
        }

        @NonNull
        public String getScannedQR() {
            return (String) arguments.get("scannedQR");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionScanningQRFragmentToServiceNumberFragment that = (ActionScanningQRFragmentToServiceNumberFragment) object;
            if (arguments.containsKey("scannedQR") != that.arguments.containsKey("scannedQR")) {
                return false;
            }
            if (getScannedQR() != null ? !getScannedQR().equals(that.getScannedQR()) : that.getScannedQR() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // If scannedQR hashes to h and the action id is n, the result is 31 * (31 + h) + n,
            // which is 961 + 31h + n with int wrap-around.
            int result = 1;
            result = 31 * result + (getScannedQR() != null ? getScannedQR().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionScanningQRFragmentToServiceNumberFragment(actionId=" + getActionId() + "){"
                    + "scannedQR=" + getScannedQR()
                    + "}";
        }

        @Override
        public int getActionId() {
            // The NavController reads this id when this object is passed to navigate.
            return R.id.action_scanningQRFragment_to_serviceNumberFragment;
        }
    }
}
