/*
 * Holds the fields of an error body, all nullable and null by default, with the text meant for the
 * user nested as a UserMessage.
 */
package by.lanraren.bpaycontroller.network.response.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "userMessage")
    val userMessage: UserMessage? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "devMessage")
    val devMessage: String? = null,
    @Json(name = "internalCode")
    val internalCode: String? = null
)
