/*
 * Requests a meter update by type and value; change is optional and defaults to null.
 */
package by.lanraren.bpaycontroller.data.minibus

data class UpdateMeterRequestDto(
    val type: MeterType,
    val value: Int,
    val change: String? = null,
)
