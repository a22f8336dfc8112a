/*
 * Enumerates three roles, INSPECTOR, DRIVER and UNKNOWN, with no stored value attached.
 */
package by.lanraren.bpaycontroller.data.enums

enum class InspectorRole {
    INSPECTOR,
    DRIVER,
    UNKNOWN
}
