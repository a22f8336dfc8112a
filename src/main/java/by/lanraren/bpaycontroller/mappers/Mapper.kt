/*
 * Defines the single-value conversion contract, plus extensions that wrap either mapper kind into
 * a list mapper.
 */
package by.lanraren.bpaycontroller.mappers

interface Mapper<F, T> {

    fun map(from: F): T

}

fun <F, T> Mapper<F, T>.toListMapper(): Mapper<List<F>, List<T>> {
    return MapperToListMapper(this)
}

/**
 * Each call builds a new wrapper around this mapper.
 */
fun <F, T> IndexedMapper<F, T>.toListMapper(): Mapper<List<F>, List<T>> {
    return IndexedMapperToListMapper(this)
}
