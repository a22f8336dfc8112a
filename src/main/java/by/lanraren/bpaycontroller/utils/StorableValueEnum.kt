package by.lanraren.bpaycontroller.utils

/**
 * Contract for types exposing a covariant value of type T.
 */
interface StorableValueEnum<out T> {
    val value: T
}
