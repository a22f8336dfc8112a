/*
 * Carries a meter update sent as JSON: a required type and integer value, plus an optional change
 * that defaults to null.
 */
package by.lanraren.bpaycontroller.network.request.minibus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMeterRequest(
    @Json(name = "type") val type: String,
    @Json(name = "value") val value: Int,
    @Json(name = "change") val change: String? = null
)
