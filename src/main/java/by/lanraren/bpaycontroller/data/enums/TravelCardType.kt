/*
 * Lists travel card transport coverage that implements StorableValueEnum; combined constants such
 * as BUS_TRAM name several modes, and each value string matches its constant name.
 */
package by.lanraren.bpaycontroller.data.enums

import by.lanraren.bpaycontroller.utils.StorableValueEnum

enum class TravelCardType(override val value: String) : StorableValueEnum<String> {
    BUS("BUS"),
    TROLLEY("TROLLEY"),
    TRAM("TRAM"),
    BUS_TROLLEY("BUS_TROLLEY"),
    BUS_TRAM("BUS_TRAM"),
    TRAM_TROLLEY("TRAM_TROLLEY"),
    BUS_TRAM_TROLLEY("BUS_TRAM_TROLLEY"),
    UNKNOWN("UNKNOWN"),
}
