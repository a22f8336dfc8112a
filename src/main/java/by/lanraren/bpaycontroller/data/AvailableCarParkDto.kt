/*
 * Pairs a car park's numeric id with its name and city.
 */
package by.lanraren.bpaycontroller.data

data class AvailableCarParkDto(
    val id: Int,
    val name: String,
    val city: String
)
