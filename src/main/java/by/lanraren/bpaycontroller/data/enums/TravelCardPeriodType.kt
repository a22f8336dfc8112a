/*
 * Lists travel card periods that implement StorableValueEnum, each constant paired with a short
 * code string.
 */
package by.lanraren.bpaycontroller.data.enums

import by.lanraren.bpaycontroller.utils.StorableValueEnum

/**
 * Codes can differ from names; for example, FIRST_DECADE stores D1, so any lookup by value must
 * use the code.
 */
enum class TravelCardPeriodType(override val value: String) : StorableValueEnum<String>{
    MONTH("M"),
    FIRST_DECADE("D1"),
    SECOND_DECADE("D2"),
    THIRD_DECADE("D3"),
    M1("M1"),
    M2("M2"),
    MW("MW"),
    MW1("MW1"),
    MW2("MW2"),
    AD("AD"),
    AT("AT"),
    UNKNOWN("UNKNOWN")
}
