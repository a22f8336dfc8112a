/*
 * Holds one nullable qr field, read from the JSON key "qr" and defaulting to null.
 */
package by.lanraren.bpaycontroller.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ControllerQRInfoResponse(
    @Json(name = "qr") val qr: String? = null,
)
