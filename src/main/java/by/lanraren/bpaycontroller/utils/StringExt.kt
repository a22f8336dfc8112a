package by.lanraren.bpaycontroller.utils

/**
 * A single space, used between a price and its currency label.
 */
fun String.Companion.space(): String = " "
