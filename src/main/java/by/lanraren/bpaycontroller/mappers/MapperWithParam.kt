/*
 * Contract for conversions that need a second input besides the source value.
 */
package by.lanraren.bpaycontroller.mappers

interface MapperWithParam<F1, F2, T> {

    fun map(from: F1, fromF2: F2): T

}
