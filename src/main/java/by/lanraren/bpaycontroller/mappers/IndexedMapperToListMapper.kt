/*
 * Turns an IndexedMapper into a list mapper by passing each element together with its zero-based
 * position.
 */
package by.lanraren.bpaycontroller.mappers

internal class IndexedMapperToListMapper<F, T>(val singleMapper: IndexedMapper<F, T>) : Mapper<List<F>, List<T>> {

    override fun map(from: List<F>): List<T> {
        // Output keeps the input's order and size; an empty list gives an empty list.
        return from.mapIndexed { index, it -> singleMapper.map(index, it) }
    }

}
