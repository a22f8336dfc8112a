/*
 * Holds a JSON reply of six optional text properties. Each property defaults to null, so any key
 * absent from the JSON comes back as null, and each Json name equals its property name.
 */
package by.lanraren.bpaycontroller.network.response.transport

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnblockTransportResponse(
    @Json(name = "dateTimeFrom")
    val dateTimeFrom: String? = null,
    @Json(name = "autoparkCity")
    val autoparkCity: String? = null,
    @Json(name = "vehicleNumber")
    val vehicleNumber: String? = null,
    @Json(name = "dateTimeTo")
    val dateTimeTo: String? = null,
    @Json(name = "autoparkName")
    val autoparkName: String? = null,
    @Json(name = "vehicleType")
    val vehicleType: String? = null
)
