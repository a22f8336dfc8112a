/*
 * Value holding an id, a logo value defaulting to 0 and a selection flag.
 */
package by.lanraren.bpaycontroller.ui.fragments

data class SecuritySymbol(
    val id: Int,
    val logo: Int = 0,
    val isSelected: Boolean = false
)
