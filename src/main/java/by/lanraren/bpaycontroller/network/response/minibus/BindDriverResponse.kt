/*
 * Holds the auditorId and vehicleId returned when a driver is bound; a missing key leaves that
 * field null.
 */
package by.lanraren.bpaycontroller.network.response.minibus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BindDriverResponse(
    @Json(name = "auditorId")
    val auditorId: Int? = null,
    @Json(name = "vehicleId")
    val vehicleId: Int? = null
)
