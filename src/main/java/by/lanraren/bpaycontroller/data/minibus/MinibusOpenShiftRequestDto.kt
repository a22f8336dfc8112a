/*
 * Carries a driver id, a vehicle id and a push token for opening a shift.
 */
package by.lanraren.bpaycontroller.data.minibus

data class MinibusOpenShiftRequestDto(
    val driverId: Int,
    val vehicleId: Int,
    val pushToken: String,
)
