/*
 * Gives the PIN creation screen its navigation actions as static factories. It has one action of
 * its own, leading toward the main screen, built straight from its resource id. Every other method
 * is one of the main graph's global actions. Each of these forwards its parameters to
 * NavGraphMainDirections and returns that result unchanged.
 */
package by.lanraren.bpaycontroller.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import by.lanraren.bpaycontroller.NavGraphMainDirections;
import by.lanraren.bpaycontroller.R;
import by.lanraren.bpaycontroller.data.enums.ScanningType;
import by.lanraren.bpaycontroller.data.enums.VehicleType;

public class CreatePinFragmentDirections {
    /**
     * Private, so the class is used only through its static methods.
     */
    private CreatePinFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionCreatePinFragmentToMainScreenFragment() {
        // ActionOnlyNavDirections holds just the action id and an empty arguments Bundle, so this
        // action passes nothing to its destination.
        return new ActionOnlyNavDirections(R.id.action_createPinFragment_to_mainScreenFragment);
    }

    /**
     * From here on every method delegates to NavGraphMainDirections, so changing a global action
     * there changes it for this screen as well.
     */
    @NonNull
    public static NavDirections actionGlobalLoginFragment() {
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
        // scanningType is passed through as is; this method adds no check of its own before
        // forwarding.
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
        // The three parameters keep this signature's order in the delegated call.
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
        // autoparkId is a primitive int, so unlike the two Strings it can never be null.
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
        return NavGraphMainDirections.showMinibusMonitoringFragmentGlobal();
    }
}
