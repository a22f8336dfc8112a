/*
 * Holds an auditor id and a vehicle id, read and written as JSON through Moshi.
 */
package by.lanraren.bpaycontroller.network.request.minibus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BindDriverRequest(
        @Json(name = "auditorId") val auditorId: Int,
        @Json(name = "vehicleId") val vehicleId: Int
)
