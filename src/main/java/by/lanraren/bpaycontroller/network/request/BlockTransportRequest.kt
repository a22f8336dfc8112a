/*
 * Holds a vehicle id with a latitude and longitude, read and written as JSON through Moshi.
 */
package by.lanraren.bpaycontroller.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockTransportRequest(
        @Json(name = "vehicleId") val vehicleId: Int,
        @Json(name = "latitude") val latitude: Float,
        @Json(name = "longitude") val longitude: Float
)
