/*
 * Holds the Russian and English texts of a message; each is nullable and null when absent.
 */
package by.lanraren.bpaycontroller.network.response.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMessage(
    @Json(name = "lang_ru")
    val langRu: String? = null,
    @Json(name = "lang_en")
    val langEn: String? = null
)
