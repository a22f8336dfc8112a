/*
 * Holds one ticket record from a ticket-check response. Every property is nullable and defaults to
 * null, so a key that is missing from the JSON or set to null leaves the property null. Each @Json
 * name equals its property name, so JSON keys map one to one. Prices are Double, ids and counts
 * are Int, and date and time values stay as raw strings with no parsing here.
 */
package by.lanraren.bpaycontroller.network.response.transport.check

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi code generation produce a dedicated adapter for this class instead
 * of reading its properties by reflection.
 */
@JsonClass(generateAdapter = true)
data class TicketResponse(@Json(name = "id") val id: Int? = null,
    @Json(name = "vehicleId") val vehicleId: Int? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "number") val number: String? = null,
    @Json(name = "dateTime") val dateTime: String? = null,
    @Json(name = "autoparkName") val autoparkName: String? = null,
    @Json(name = "autoparkNumber") val autoparkNumber: String? = null,
    @Json(name = "autoparkCity") val autoparkCity: String? = null,
    @Json(name = "routeNumber") val routeNumber: String? = null,
    @Json(name = "routeName") val routeName: String? = null,
    @Json(name = "routeStationFrom") val routeStationFrom: String? = null,
    @Json(name = "routeStationTo") val routeStationTo: String? = null,
    @Json(name = "vehicleNumber") val vehicleNumber: String? = null,
    @Json(name = "vehicleType") val vehicleType: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "info") val info: String? = null,
    @Json(name = "validDateTimeLast") val validDateTimeLast: String? = null,
    @Json(name = "validCount") val validCount: Int? = null,
    @Json(name = "valid") val valid: String? = null,
    @Json(name = "vehicleRegistrationNumber") val vehicleRegistrationNumber: String? = null)
