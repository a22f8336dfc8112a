/*
 * Converts an available car park response into its data object, defaulting missing id to 0 and
 * name and city to empty strings.
 */
package by.lanraren.bpaycontroller.mappers.response

import by.lanraren.bpaycontroller.data.AvailableCarParkDto
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.response.AvailableCarParkResponse

internal class AvailableCarParkResponseToDtoMapper : Mapper<AvailableCarParkResponse, AvailableCarParkDto> {

    override fun map(from: AvailableCarParkResponse): AvailableCarParkDto {
        return AvailableCarParkDto(
            from.id ?: 0,
            from.name ?: "",
            from.city ?: ""
        )
    }

}
