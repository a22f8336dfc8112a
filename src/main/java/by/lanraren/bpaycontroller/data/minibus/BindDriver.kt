/*
 * Pairs an auditor id with a vehicle id as a single binding.
 */
package by.lanraren.bpaycontroller.data.minibus

data class BindDriver(
    val auditorId: Int,
    val vehicleId: Int,
)
