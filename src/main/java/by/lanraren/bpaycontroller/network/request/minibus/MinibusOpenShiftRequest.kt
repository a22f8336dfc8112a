/*
 * Holds a driver id, a vehicle id and a push token, read and written as JSON through Moshi.
 */
package by.lanraren.bpaycontroller.network.request.minibus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MinibusOpenShiftRequest(
        @Json(name = "driverId") val driverId: Int,
        @Json(name = "vehicleId") val vehicleId: Int,
        @Json(name = "pushToken") val pushToken: String
)
