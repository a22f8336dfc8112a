/*
 * Holds one travel card as immutable values: kind, period and status are enums, while every date
 * and time stays a string for callers to parse.
 */
package by.lanraren.bpaycontroller.data.transport.check

import by.lanraren.bpaycontroller.data.enums.TicketStatus
import by.lanraren.bpaycontroller.data.enums.TravelCardPeriodType
import by.lanraren.bpaycontroller.data.enums.TravelCardType

/**
 * As a data class, equality and copy() span all seventeen fields.
 */
data class TravelCard(
    val id: Int,
    val autoparkName: String,
    val autoparkCity: String,
    val dateTime: String,
    val type: TravelCardType,
    val period: TravelCardPeriodType,
    val validFrom: String,
    val validTo: String,
    val price: Double,
    val number: String,
    val status: TicketStatus,
    val valid: String,
    val validDateTimeLast: String,
    val validCount: Int,
    val info: String,
    val validationCode: String,
    val vehicleRegistrationNumber: String,
)
