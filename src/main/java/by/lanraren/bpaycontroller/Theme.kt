/*
 * Four night-mode choices as plain constants, carrying no data.
 */
package by.lanraren.bpaycontroller

/**
 * Night mode choices, mapped to AppCompat modes by updateForTheme.
 */
enum class Theme {
    SYSTEM,
    LIGHT,
    DARK,
    BATTERY_SAVER
}
