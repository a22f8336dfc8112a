/*
 * Symbol event pairing an id with an adapter position; equality compares both.
 */
package by.lanraren.bpaycontroller.base.events

data class SelectedSymbol(val id: Int, val adapterPosition: Int) : SymbolEventListener()
