/*
 * Holds a user name and password, which Moshi serializes under the keys userName and password.
 */
package by.lanraren.bpaycontroller.datasource.token

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenRequest(
    @Json(name = "userName") val userName: String,
    @Json(name = "password") val password: String,
)
