/*
 * Applies one wrapped Mapper to every element of a list, keeping order and size.
 */
package by.lanraren.bpaycontroller.mappers

internal class MapperToListMapper<F, T>(val singleMapper: Mapper<F, T>) : Mapper<List<F>, List<T>> {

    override fun map(from: List<F>): List<T> {
        return from.map(singleMapper::map)
    }

}
