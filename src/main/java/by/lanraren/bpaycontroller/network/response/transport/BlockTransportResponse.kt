/*
 * Holds one transport record decoded from JSON: two date-time strings, a vehicle id, a validation
 * code and a latitude/longitude pair, each nullable and defaulting to null.
 */
package by.lanraren.bpaycontroller.network.response.transport

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockTransportResponse(
    @Json(name = "dateTimeFrom") val dateTimeFrom: String? = null,
    @Json(name = "vehicleId") val vehicleId: Int? = null,
    @Json(name = "validationCode") val validationCode: Int? = null,
    @Json(name = "latitude") val latitude: Float? = null,
    @Json(name = "dateTimeTo") val dateTimeTo: String? = null,
    @Json(name = "longitude") val longitude: Float? = null
)
