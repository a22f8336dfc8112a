/*
 * Describes one vehicle with its route, fleet and registration details as an immutable value.
 */
package by.lanraren.bpaycontroller.data

import by.lanraren.bpaycontroller.data.enums.VehicleType

/**
 * Generated equality covers all nine fields, ids included.
 */
data class VehicleInfoDto(
	val autoparkCity: String,
	val autoparkId: Int,
	val autoparkName: String,
	val id: Int,
	val routeName: String,
	val routeNumber: String,
	val vehicleNumber: String,
	val vehicleRegistrationNumber: String,
	val vehicleType: VehicleType
)
