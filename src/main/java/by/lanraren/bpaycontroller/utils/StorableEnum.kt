/*
 * Contract for types exposing a single integer code.
 */
package by.lanraren.bpaycontroller.utils

interface StorableEnum {
    val code: Int
}
