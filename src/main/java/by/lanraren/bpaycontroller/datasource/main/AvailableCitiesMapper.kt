/*
 * Passes each city string through unchanged, as a String-to-String Mapper.
 */
package by.lanraren.bpaycontroller.datasource.main

import by.lanraren.bpaycontroller.mappers.Mapper

class AvailableCitiesMapper : Mapper<String, String> {
    override fun map(from: String): String = from
}
