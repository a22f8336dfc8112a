/*
 * Describes a vehicle record read from JSON, with each of its nine properties mapped to the key of
 * the same name.
 */
package by.lanraren.bpaycontroller.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a JSON object missing any of these keys still yields an
 * instance.
 */
@JsonClass(generateAdapter = true)
data class VehicleInfoResponse(
    @Json(name = "autoparkCity") val autoparkCity: String? = null,
    @Json(name = "autoparkId") val autoparkId: Int? = null,
    @Json(name = "autoparkName") val autoparkName: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "routeName") val routeName: String? = null,
    @Json(name = "routeNumber") val routeNumber: String? = null,
    @Json(name = "vehicleNumber") val vehicleNumber: String? = null,
    @Json(name = "vehicleRegistrationNumber") val vehicleRegistrationNumber: String? = null,
    @Json(name = "vehicleType") val vehicleType: String? = null,
)
