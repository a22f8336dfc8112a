/*
 * Holds one meter reading as a type, an integer value and a sum, each null when absent.
 */
package by.lanraren.bpaycontroller.network.response.minibus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeterResponse(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "value")
    val value: Int? = null,
    @Json(name = "sum")
    val sum: Double? = null
)
