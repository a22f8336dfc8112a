/*
 * Bundles a vehicle id, latitude and longitude, from/to date-time strings and a validation code.
 */
package by.lanraren.bpaycontroller.data.transport

data class BlockTransportDto(
    val dateTimeFrom: String,
    val vehicleId: Int,
    val latitude: Float,
    val dateTimeTo: String,
    val longitude: Float,
    val validationCode: Int
)
