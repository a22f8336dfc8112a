@file:JvmName("MapperKt")

package by.lanraren.bpaycontroller.mappers

/**
 * Both overloads lift a single-item mapper to map whole lists, keeping order.
 */
fun <F, T> Mapper<F, T>.toListMapper(): Mapper<List<F>, List<T>> {
    return MapperToListMapper(this)
}

fun <F, T> IndexedMapper<F, T>.toListMapper(): Mapper<List<F>, List<T>> {
    return IndexedMapperToListMapper(this)
}
