/*
 * Names two identification states, IDENTIFIED and REGISTERED, with no stored value attached.
 */
package by.lanraren.bpaycontroller.data.enums

enum class IdentificationType {
    IDENTIFIED,
    REGISTERED
}
