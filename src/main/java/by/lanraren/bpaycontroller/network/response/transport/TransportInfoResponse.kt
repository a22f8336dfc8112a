/*
 * Holds vehicle details decoded from JSON: numeric ids for the record and its autopark, and
 * strings for city, vehicle and registration numbers, autopark name, vehicle type, and route
 * number and name. All are nullable and default to null.
 */
package by.lanraren.bpaycontroller.network.response.transport

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransportInfoResponse(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "autoparkId") val autoparkId: Int? = null,
    @Json(name = "autoparkCity") val autoparkCity: String? = null,
    @Json(name = "vehicleNumber") val vehicleNumber: String? = null,
    @Json(name = "vehicleRegistrationNumber") val vehicleRegistrationNumber: String? = null,
    @Json(name = "autoparkName") val autoparkName: String? = null,
    @Json(name = "vehicleType") val vehicleType: String? = null,
    @Json(name = "routeNumber") val routeNumber: String? = null,
    @Json(name = "routeName") val routeName: String? = null
)
