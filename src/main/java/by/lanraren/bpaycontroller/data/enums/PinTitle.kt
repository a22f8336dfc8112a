/*
 * Lists five PIN title choices, none carrying a stored value.
 */
package by.lanraren.bpaycontroller.data.enums

enum class PinTitle {
    ENTER_PIN,
    CURRENT_PIN,
    REPEAT_PIN,
    CREATE_PIN,
    NEW_PIN
}
