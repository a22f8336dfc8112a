/*
 * Contract for converting a value when its list position matters.
 */
package by.lanraren.bpaycontroller.mappers

interface IndexedMapper<F, T> {

    fun map(index: Int, from: F): T

}
