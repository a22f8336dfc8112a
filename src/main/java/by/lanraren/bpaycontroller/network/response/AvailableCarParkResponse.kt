/*
 * Describes a car park option decoded from JSON; id, name and city are each nullable and default
 * to null when absent.
 */
package by.lanraren.bpaycontroller.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableCarParkResponse(
    @Json(name = "id") val id: Int?= null,
    @Json(name = "name") val name: String?= null,
    @Json(name = "city") val city: String? = null
)
