/*
 * Lists three PIN flows: creating a PIN, changing one, or entering an existing one.
 */
package by.lanraren.bpaycontroller.data.enums

enum class CreatePinType {
    CREATE_PIN, CHANGE_PIN, ENTER_PIN
}
