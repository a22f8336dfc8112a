/*
 * Carries one ticket's route, fleet, vehicle, price and validity details as a plain immutable
 * value with no behaviour of its own.
 */
package by.lanraren.bpaycontroller.data

import by.lanraren.bpaycontroller.data.enums.VehicleType

/**
 * Date-times stay unparsed strings; the generated equals and hashCode compare all twenty fields.
 */
data class TicketDto(
	val dateTime: String,
	val routeStationFrom: String,
	val autoparkNumber: String,
	val routeNumber: String,
	val routeStationTo: String,
	val routeName: String,
	val number: String,
	val autoparkCity: String,
	val phone: String,

	val price: Double,
	val vehicleNumber: String,
	val id: Int,
	val vehicleId: Int,
	val autoparkName: String,
	val vehicleType: VehicleType,
	val status: String,
	val validDateTimeLast: String,
	val validCount: Int,
	val valid: String,
	val info: String
)
