/*
 * Lists vehicle kinds that implement StorableValueEnum, where each value string equals the
 * constant name, UNKNOWN included.
 */
package by.lanraren.bpaycontroller.data.enums

import by.lanraren.bpaycontroller.utils.StorableValueEnum

enum class VehicleType(override val value: String) : StorableValueEnum<String> {
    BUS("BUS"),
    TROLLEY("TROLLEY"),
    TRAM("TRAM"),
    EBUS("EBUS"),
    MINIBUS("MINIBUS"),
    UNKNOWN("UNKNOWN")
}
