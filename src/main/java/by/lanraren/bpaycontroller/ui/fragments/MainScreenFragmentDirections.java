/*
 * Holds the navigation actions reachable from the main screen. Two actions are the screen's own:
 * one toward settings and one named for available cities, each built straight from its resource
 * id. They are followed by the main graph's global actions, which forward to
 * NavGraphMainDirections and add nothing. Every method is static and none keeps state.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import by.lanraren.bpaycontroller.NavGraphMainDirections;
import by.lanraren.bpaycontroller.R;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

public class MainScreenFragmentDirections {
    /**
     * Private, so callers use only the static factories.
     */
    private MainScreenFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMainScreenFragmentToSettingsFragment() {
        // Built from this screen's own action id with no arguments. The global settings action
        // further down is a separate entry delegated to NavGraphMainDirections.
        return new ActionOnlyNavDirections(R.id.action_mainScreenFragment_to_settingsFragment);
    }

    @NonNull
    public static NavDirections showAvailableCitiesFragment() {
        // ActionOnlyNavDirections carries an empty arguments Bundle, so the destination receives
        // no arguments from this action.
        return new ActionOnlyNavDirections(R.id.showAvailableCitiesFragment);
    }

    @NonNull
    public static NavDirections actionGlobalLoginFragment() {
        // From here on each method forwards to NavGraphMainDirections and returns its result
        // unchanged.
        return NavGraphMainDirections.actionGlobalLoginFragment();
    }

    @NonNull
    public static NavGraphMainDirections.ActionGlobalCreatePinFragment actionGlobalCreatePinFragment(
        ) {
        return NavGraphMainDirections.actionGlobalCreatePinFragment();
    }

    @NonNull
    public static NavGraphMainDirections.ActionGlobalScanningQRFragment actionGlobalScanningQRFragment(
            @NonNull ScanningType scanningType) {
        // scanningType is forwarded as is; this method adds no null check of its own.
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

    @NonNull
    public static NavGraphMainDirections.ActionGlobalMinibusOpenShiftFragment actionGlobalMinibusOpenShiftFragment(
            @NonNull VehicleType vehicleType, @NonNull String autoparkCity,
            @NonNull String autoparkName) {
        // The vehicle type and both autopark strings pass through in the same order they arrive.
        return NavGraphMainDirections.actionGlobalMinibusOpenShiftFragment(vehicleType, autoparkCity, autoparkName);
    }

    @NonNull
    public static NavGraphMainDirections.ActionGlobalMinibusShiftFragment actionGlobalMinibusShiftFragment(
        ) {
        return NavGraphMainDirections.actionGlobalMinibusShiftFragment();
    }

    @NonNull
    public static NavGraphMainDirections.ShowBlockByGarageNumberFragmentGlobal showBlockByGarageNumberFragmentGlobal(
            @NonNull String organizationName, int autoparkId,
            @NonNull String organizationCity) {
        // autoparkId is a primitive int and so can't be null, unlike the two String parameters.
        return NavGraphMainDirections.showBlockByGarageNumberFragmentGlobal(organizationName, autoparkId, organizationCity);
    }

    @NonNull
    public static NavGraphMainDirections.ShowBlockSaleFragmentGlobal showBlockSaleFragmentGlobal(
            @NonNull VehicleType vehicleType, @NonNull String autoparkCity,
            @NonNull String autoparkName) {
        return NavGraphMainDirections.showBlockSaleFragmentGlobal(vehicleType, autoparkCity, autoparkName);
    }

    @NonNull
    public static NavDirections showMinibusMonitoringFragmentGlobal() {
        // No arguments; returns the main graph's directions unchanged.
        return NavGraphMainDirections.showMinibusMonitoringFragmentGlobal();
    }
}
