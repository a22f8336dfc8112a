/*
 * Wraps a single QR string as a one-field data object.
 */
package by.lanraren.bpaycontroller.data

data class ControllerQRInfoDto(
    val qr: String
)
