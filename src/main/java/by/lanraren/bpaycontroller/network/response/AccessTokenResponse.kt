/*
 * Holds a token reply decoded from JSON; all six fields are nullable and default to null, so any
 * of them may be absent from the payload.
 */
package by.lanraren.bpaycontroller.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AccessTokenResponse(
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "token_type") val tokenType: String? = null,
    @Json(name = "expires_in") val expiresIn: Int? = null,
    @Json(name = "auditorId") val auditorId: Int?= null,
    @Json(name = "refresh_token") val refreshToken: String?= null,
    @Json(name = "roles") val roles: List<String>?= null,
)
