/*
 * Names two scanning purposes, ACTIVATION and BLOCK, with no extra data.
 */
package by.lanraren.bpaycontroller.data.enums

enum class ScanningType {
    ACTIVATION,
    BLOCK
}
