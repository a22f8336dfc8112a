/*
 * Names two ways to number a vehicle: garage number or registration number.
 */
package by.lanraren.bpaycontroller.data.enums

enum class TransportNumberType {
    GARAGE_NUMBER,
    REGISTRATION_NUMBER
}
