/*
 * Maps ticket status, travel card period and travel card type values to display text taken from
 * app resources through the given Context. Each function is an expression-bodied exhaustive when,
 * so adding an enum constant stops compilation until that constant is mapped here.
 */
package by.lanraren.bpaycontroller.utils

import android.content.Context
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.data.enums.TicketStatus
import by.lanraren.bpaycontroller.data.enums.TravelCardPeriodType
import by.lanraren.bpaycontroller.data.enums.TravelCardType

/**
 * The four statuses fold into two labels: REPEAT_SCAN shows the same text as PAID, and UNKNOWN
 * shows the same text as INVALID. For example, a ticket scanned a second time still reads as paid.
 */
fun TicketStatus.toLocalizedString(context: Context) = when (this) {
    TicketStatus.PAID -> context.getString(R.string.ticket_valid_status_paid)
    TicketStatus.INVALID -> context.getString(R.string.ticket_valid_status_invalid)
    TicketStatus.REPEAT_SCAN -> context.getString(R.string.ticket_valid_status_paid)
    TicketStatus.UNKNOWN -> context.getString(R.string.ticket_valid_status_invalid)
}

/**
 * Uses the same grouping as the ticket version, but PAID and REPEAT_SCAN get the "valid" wording
 * for travel cards instead of the "paid" wording.
 */
fun TicketStatus.toLocalizedTravelCardString(context: Context) = when (this) {
    TicketStatus.PAID -> context.getString(R.string.ticket_valid_status_valid)
    TicketStatus.INVALID -> context.getString(R.string.ticket_valid_status_invalid)
    TicketStatus.REPEAT_SCAN -> context.getString(R.string.ticket_valid_status_valid)
    TicketStatus.UNKNOWN -> context.getString(R.string.ticket_valid_status_invalid)
}

/**
 * UNKNOWN returns an empty string rather than a resource, so callers get a blank label instead of
 * placeholder text.
 */
fun TravelCardPeriodType.toLocalizedString(context: Context) = when (this) {
    TravelCardPeriodType.FIRST_DECADE -> context.getString(R.string.travel_card_period_first_decade)
    TravelCardPeriodType.SECOND_DECADE -> context.getString(R.string.travel_card_period_second_decade)
    TravelCardPeriodType.THIRD_DECADE -> context.getString(R.string.travel_card_period_third_decade)
    TravelCardPeriodType.MONTH -> context.getString(R.string.travel_card_period_month)
    TravelCardPeriodType.M1 -> context.getString(R.string.travel_card_period_m1)
    TravelCardPeriodType.M2 -> context.getString(R.string.travel_card_period_m2)
    TravelCardPeriodType.MW -> context.getString(R.string.travel_card_period_mw)
    TravelCardPeriodType.MW1 -> context.getString(R.string.travel_card_period_mw1)
    TravelCardPeriodType.MW2 -> context.getString(R.string.travel_card_period_mw2)
    TravelCardPeriodType.AD -> context.getString(R.string.travel_card_period_ad)
    TravelCardPeriodType.AT -> context.getString(R.string.travel_card_period_at)
    TravelCardPeriodType.UNKNOWN -> ""
}

/**
 * Each combined type such as BUS_TRAM has its own resource, so its label is not built by joining
 * the single-type labels; UNKNOWN yields an empty string.
 */
fun TravelCardType.toLocalizedString(context: Context) = when (this) {
    TravelCardType.BUS -> context.getString(R.string.travel_card_type_bus)
    TravelCardType.TRAM -> context.getString(R.string.travel_card_type_tram)
    TravelCardType.TROLLEY -> context.getString(R.string.travel_card_type_trolley)
    TravelCardType.BUS_TRAM -> context.getString(R.string.travel_card_type_bus_tram)
    TravelCardType.BUS_TROLLEY -> context.getString(R.string.travel_card_type_bus_trolley)
    TravelCardType.TRAM_TROLLEY -> context.getString(R.string.travel_card_type_tram_trolley)
    TravelCardType.BUS_TRAM_TROLLEY -> context.getString(R.string.travel_card_type_bus_tram_trolley)
    TravelCardType.UNKNOWN -> ""
}
