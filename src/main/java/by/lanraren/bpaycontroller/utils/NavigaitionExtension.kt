/*
 * Navigates only when the current destination has the requested action. A repeated tap after
 * navigation has already happened, or a null current destination, is ignored silently instead of
 * throwing.
 */
package by.lanraren.bpaycontroller.utils

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

fun NavController.navigateSafe(
    resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null
) {
    val action = currentDestination?.getAction(resId)
    if (action != null) navigate(resId, args, navOptions, navExtras)
}

fun NavController.navigateDirectionSafe(
    directions: NavDirections,
    navOptions: NavOptions? = null
) {
    val action = currentDestination?.getAction(directions.actionId)
    if (action != null) navigate(directions, navOptions)
}
