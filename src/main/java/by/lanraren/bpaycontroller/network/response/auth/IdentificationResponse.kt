/*
 * Holds the identification details read from JSON; every property is nullable and defaults to
 * null, so any key may be absent.
 */
package by.lanraren.bpaycontroller.network.response.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentificationResponse(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "autoparkName") val autoparkName: String? = null,
    @Json(name = "autoparkCity") val autoparkCity: String? = null,
    @Json(name = "status") val status: String? = null
)
