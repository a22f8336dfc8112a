/*
 * Sealed base for symbol events, such as SelectedSymbol with its position.
 */
package by.lanraren.bpaycontroller.base.events

sealed class SymbolEventListener
