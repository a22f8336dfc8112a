/*
 * Identifies a vehicle by autopark city and name, vehicle number and a plain-string type, plus
 * from/to date-time strings.
 */
package by.lanraren.bpaycontroller.data.transport

data class UnblockTransportDto(
    val dateTimeFrom: String,
    val autoparkCity: String,
    val vehicleNumber: String,
    val dateTimeTo: String,
    val autoparkName: String,
    val vehicleType: String
)
