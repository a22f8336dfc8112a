/*
 * Groups a vehicle's id, numbers and VehicleType with its autopark id, name and city, and its
 * route number and name.
 */
package by.lanraren.bpaycontroller.data.transport

import by.lanraren.bpaycontroller.data.enums.VehicleType

data class TransportInfoDto(
    val id: Int,
    val autoparkId: Int,
    val autoparkCity: String,
    val vehicleNumber: String,
    val vehicleRegistrationNumber: String,
    val autoparkName: String,
    val vehicleType: VehicleType,
    val routeNumber: String,
    val routeName: String
)
