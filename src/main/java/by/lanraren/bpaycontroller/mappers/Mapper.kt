package by.lanraren.bpaycontroller.mappers

/**
 * Converts one F into one T; lists are handled via toListMapper.
 */
interface Mapper<F, T> {

    fun map(from: F): T

}
