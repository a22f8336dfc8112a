/*
 * Converts a nullable ticket-check response from the network into a domain model with no nulls.
 * map walks the ticket and travel-card lists and passes each element to mapTicket or
 * mapTravelCard. Every missing field gets a fixed default: 0, 0.0 or an empty string. Enum-typed
 * fields are resolved by comparing the raw string with each constant's value.
 */
package by.lanraren.bpaycontroller.mappers.response.check

import by.lanraren.bpaycontroller.data.enums.TicketStatus
import by.lanraren.bpaycontroller.data.enums.TravelCardPeriodType
import by.lanraren.bpaycontroller.data.enums.TravelCardType
import by.lanraren.bpaycontroller.data.enums.VehicleType
import by.lanraren.bpaycontroller.data.transport.check.CheckTickets
import by.lanraren.bpaycontroller.data.transport.check.Ticket
import by.lanraren.bpaycontroller.data.transport.check.TravelCard
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.response.transport.check.CheckTicketResponse
import by.lanraren.bpaycontroller.network.response.transport.check.TicketResponse
import by.lanraren.bpaycontroller.network.response.transport.check.TravelCardResponse

/**
 * Has no fields, so one instance can map any number of responses.
 */
class CheckTicketResponseMapper : Mapper<CheckTicketResponse, CheckTickets> {
    /**
     * A null list becomes an empty list rather than an error, and list order is kept. For example,
     * tickets = null with three travel cards yields zero tickets and the three cards in their
     * original order.
     */
    override fun map(from: CheckTicketResponse): CheckTickets {
        return CheckTickets(
            tickets = from.tickets?.map { mapTicket(it) } ?: emptyList(),
            travelCards = from.travelCards?.map { mapTravelCard(it) } ?: emptyList()
        )
    }

    /**
     * Null numbers become 0 or 0.0, so a ticket with id 0 looks the same as one whose id was
     * missing. For vehicleType and status, null becomes an empty string before the search. A value
     * that matches no constant exactly falls back to UNKNOWN, and the comparison is
     * case-sensitive.
     */
    private fun mapTicket(from: TicketResponse): Ticket {
        return Ticket(
            id = from.id ?: 0,
            vehicleId = from.vehicleId ?: 0,
            price = from.price ?: 0.0,
            number = from.number ?: "",
            dateTime = from.dateTime ?: "",
            autoparkName = from.autoparkName ?: "",
            autoparkNumber = from.autoparkNumber ?: "",
            autoparkCity = from.autoparkCity ?: "",
            routeNumber = from.routeNumber ?: "",
            routeName = from.routeName ?: "",
            routeStationFrom = from.routeStationFrom ?: "",
            routeStationTo = from.routeStationTo ?: "",
            vehicleNumber = from.vehicleNumber ?: "",
            vehicleType = VehicleType.values().firstOrNull { it.value == (from.vehicleType ?: "") } ?: VehicleType.UNKNOWN,
            status = TicketStatus.values().firstOrNull { it.value == (from.status ?: "") } ?: TicketStatus.UNKNOWN,
            phone = from.phone ?: "",
            info = from.info ?: "",
            validDateTimeLast = from.validDateTimeLast ?: "",
            validCount = from.validCount ?: 0,
            valid = from.valid ?: "",
            vehicleRegistrationNumber = from.vehicleRegistrationNumber ?: ""
        )
    }

    /**
     * Uses the same default rules as mapTicket. The status lookup reuses TicketStatus, so tickets
     * and travel cards share one set of status values.
     */
    private fun mapTravelCard(from: TravelCardResponse): TravelCard {
        return TravelCard(
            id = from.id ?: 0,
            autoparkName = from.autoparkName ?: "",
            autoparkCity = from.autoparkCity ?: "",
            dateTime = from.dateTime ?: "",
            type = TravelCardType.values().firstOrNull { it.value == (from.type ?: "") } ?: TravelCardType.UNKNOWN,
            period = TravelCardPeriodType.values().firstOrNull { it.value == (from.period ?: "") } ?: TravelCardPeriodType.UNKNOWN,
            validFrom = from.validFrom ?: "",
            validTo = from.validTo ?: "",
            price = from.price ?: 0.0,
            number = from.number ?: "",
            status = TicketStatus.values().firstOrNull { it.value == (from.status ?: "") } ?: TicketStatus.UNKNOWN,
            valid = from.valid ?: "",
            validDateTimeLast = from.validDateTimeLast ?: "",
            validCount = from.validCount ?: 0,
            info = from.info ?: "",
            validationCode = from.validationCode ?: "",
            vehicleRegistrationNumber = from.vehicleRegistrationNumber ?: ""
        )
    }
}
