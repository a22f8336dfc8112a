/*
 * Top-level result of a ticket check, holding ticket and travel-card lists that are each null when
 * absent from the JSON.
 */
package by.lanraren.bpaycontroller.network.response.transport.check

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckTicketResponse(@Json(name = "tickets") val tickets: List<TicketResponse>? = null,
    @Json(name = "travelCards") val travelCards: List<TravelCardResponse>? = null)
