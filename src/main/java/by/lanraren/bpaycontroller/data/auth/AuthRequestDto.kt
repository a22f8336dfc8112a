/*
 * Bundles a scanned QR string, a code, an app id and a password that defaults to empty.
 */
package by.lanraren.bpaycontroller.data.auth

data class AuthRequestDto(
    val scannedQR: String,
    val code: String,
    val appId: String,
    val password: String = ""
)
