/*
 * Lists ticket statuses that implement StorableValueEnum, where each value string equals its
 * constant name.
 */
package by.lanraren.bpaycontroller.data.enums

import by.lanraren.bpaycontroller.utils.StorableValueEnum

enum class TicketStatus(override val value: String) : StorableValueEnum<String> {
    PAID("PAID"),
    REPEAT_SCAN("REPEAT_SCAN"),
    INVALID("INVALID"),
    UNKNOWN("UNKNOWN"),
}
