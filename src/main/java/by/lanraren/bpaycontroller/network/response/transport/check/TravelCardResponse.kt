/*
 * Holds one travel card record read from JSON; every property is nullable and defaults to null, so
 * any key missing from the payload leaves that property null.
 */
package by.lanraren.bpaycontroller.network.response.transport.check

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TravelCardResponse(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "autoparkName")
    val autoparkName: String? = null,
    @Json(name = "autoparkCity")
    val autoparkCity: String? = null,
    @Json(name = "dateTime")
    val dateTime: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "period")
    val period: String? = null,
    @Json(name = "validFrom")
    val validFrom: String? = null,
    @Json(name = "validTo")
    val validTo: String? = null,
    @Json(name = "price")
    val price: Double? = null,
    @Json(name = "number")
    val number: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "valid")
    val valid: String? = null,
    @Json(name = "validDateTimeLast")
    val validDateTimeLast: String? = null,
    @Json(name = "validCount")
    val validCount: Int? = null,
    @Json(name = "info")
    val info: String? = null,
    @Json(name = "validationCode")
    val validationCode: String? = null,
    @Json(name = "vehicleRegistrationNumber")
    val vehicleRegistrationNumber: String? = null
)
