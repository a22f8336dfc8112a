/*
 * Holds one ticket as an immutable value with its price, route, vehicle, operator and validity
 * details, and its status and vehicle type as enums.
 */
package by.lanraren.bpaycontroller.data.transport.check

import by.lanraren.bpaycontroller.data.enums.TicketStatus
import by.lanraren.bpaycontroller.data.enums.VehicleType

/**
 * Equality, hashCode and copy use all twenty-one properties, and date-times stay unparsed strings.
 */
data class Ticket(
    val id: Int,
    val vehicleId: Int,
    val price: Double,
    val number: String,
    val dateTime: String,
    val autoparkName: String,
    val autoparkNumber: String,
    val autoparkCity: String,
    val routeNumber: String,
    val routeName: String,
    val routeStationFrom: String,
    val routeStationTo: String,
    val vehicleNumber: String,
    val vehicleType: VehicleType,
    val status: TicketStatus,
    val phone: String,
    val info: String,
    val validDateTimeLast: String,
    val validCount: Int,
    val valid: String,
    val vehicleRegistrationNumber: String
)
