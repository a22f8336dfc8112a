/*
 * Bundles the result of a check into two immutable lists, one of tickets and one of travel cards.
 */
package by.lanraren.bpaycontroller.data.transport.check

data class CheckTickets (
    val tickets: List<Ticket>,
    val travelCards: List<TravelCard>
)
