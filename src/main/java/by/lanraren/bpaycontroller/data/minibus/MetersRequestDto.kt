/*
 * Identifies a vehicle and a driver together with a latitude and longitude.
 */
package by.lanraren.bpaycontroller.data.minibus

data class MetersRequestDto(
    val vehicleId: Int,
    val driverId: Int,
    val latitude: Double,
    val longitude: Double
)
