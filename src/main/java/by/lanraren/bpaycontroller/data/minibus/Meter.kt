/*
 * Holds a single meter reading: its MeterType, an integer value and a decimal sum.
 */
package by.lanraren.bpaycontroller.data.minibus

data class Meter(
    val type: MeterType,
    val value: Int,
    val sum: Double
)
