/*
 * Carries a vehicle id and coordinates; validationCode may be omitted, defaulting empty.
 */
package by.lanraren.bpaycontroller.data.transport.request

data class BlockTransportRequestDto (
    val validationCode: String = "",
    val vehicleId: Int,
    val latitude: Float,
    val longitude: Float,
)
