/*
 * Offers the navigation requests available from the settings screen. Each is a static method that
 * passes its arguments unchanged to the matching factory in NavGraphMainDirections and returns
 * that result. No state is kept and no argument is checked here, so the returned objects and any
 * validation come from that class.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import by.lanraren.bpaycontroller.NavGraphMainDirections;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

@SuppressWarnings("unused")
public class SettingsFragmentDirections {
    /**
     * Private constructor, so the class only holds static methods.
     */
    private SettingsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalLoginFragment() {
        return NavGraphMainDirections.actionGlobalLoginFragment();
    }

    @NonNull
    public static NavGraphMainDirections.ActionGlobalCreatePinFragment actionGlobalCreatePinFragment() {
        return NavGraphMainDirections.actionGlobalCreatePinFragment();
    }

    /**
     * scanningType is handed on exactly as received; this method adds no checks.
     */
    @NonNull
    public static NavGraphMainDirections.ActionGlobalScanningQRFragment actionGlobalScanningQRFragment(@NonNull ScanningType scanningType) {
        return NavGraphMainDirections.actionGlobalScanningQRFragment(scanningType);
    }

    @NonNull
    public static NavDirections actionGlobalActivateFragment() {
        return NavGraphMainDirections.actionGlobalActivateFragment();
    }

    @NonNull
    public static NavDirections actionGlobalMainScreenFragment() {
        return NavGraphMainDirections.actionGlobalMainScreenFragment();
    }

    @NonNull
    public static NavDirections actionGlobalSettingsFragment() {
        return NavGraphMainDirections.actionGlobalSettingsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalMinibusMainFragment() {
        return NavGraphMainDirections.actionGlobalMinibusMainFragment();
    }

    /**
     * The vehicle type and both autopark strings are forwarded in the order they are received.
     */
    @NonNull
    public static NavGraphMainDirections.ActionGlobalMinibusOpenShiftFragment actionGlobalMinibusOpenShiftFragment(@NonNull final VehicleType vehicleType, @NonNull final String autoparkCity, @NonNull final String autoparkName) {
        return NavGraphMainDirections.actionGlobalMinibusOpenShiftFragment(vehicleType, autoparkCity, autoparkName);
    }

    @NonNull
    public static NavGraphMainDirections.ActionGlobalMinibusShiftFragment actionGlobalMinibusShiftFragment() {
        return NavGraphMainDirections.actionGlobalMinibusShiftFragment();
    }

    /**
     * autoparkId is a primitive int, so any int value, 0 included, is forwarded, while the two
     * strings pass through unchecked.
     */
    @NonNull
    public static NavGraphMainDirections.ShowBlockByGarageNumberFragmentGlobal showBlockByGarageNumberFragmentGlobal(@NonNull final String organizationName, final int autoparkId, @NonNull final String organizationCity) {
        return NavGraphMainDirections.showBlockByGarageNumberFragmentGlobal(organizationName, autoparkId, organizationCity);
    }

    @NonNull
    public static NavGraphMainDirections.ShowBlockSaleFragmentGlobal showBlockSaleFragmentGlobal(@NonNull final VehicleType vehicleType, @NonNull final String autoparkCity, @NonNull final String autoparkName) {
        return NavGraphMainDirections.showBlockSaleFragmentGlobal(vehicleType, autoparkCity, autoparkName);
    }

    @NonNull
    public static NavDirections showMinibusMonitoringFragmentGlobal() {
        return NavGraphMainDirections.showMinibusMonitoringFragmentGlobal();
    }
}
