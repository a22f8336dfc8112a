@file:JvmName("MainActivityKt")

package by.lanraren.bpaycontroller

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

/**
 * Update the AppCompat UI state for a specified [theme].
 */
fun AppCompatActivity.updateForTheme(theme: Theme) {
    // Applies only to this activity through its delegate. BATTERY_SAVER turns dark while battery
    // saver is on.
    delegate.localNightMode = when (theme) {
        Theme.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        Theme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        Theme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        Theme.BATTERY_SAVER -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
    }
}
