/*
 * Lists meter kinds that implement StorableValueEnum; Meter and UpdateMeterRequestDto use them,
 * and each value equals its constant name.
 */
package by.lanraren.bpaycontroller.data.minibus

import by.lanraren.bpaycontroller.utils.StorableValueEnum

enum class MeterType(override val value: String) : StorableValueEnum<String> {
    SHIFT("SHIFT"),
    TRIP("TRIP"),
    STOP("STOP"),
    CASH("CASH"),
    UNKNOWN("UNKNOWN")
}
