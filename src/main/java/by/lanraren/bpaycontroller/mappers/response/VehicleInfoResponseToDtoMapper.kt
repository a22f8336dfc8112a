/*
 * Converts a vehicle info response into a VehicleInfoDto, defaulting missing fields and resolving
 * the vehicle type through the enum's value property.
 */
package by.lanraren.bpaycontroller.mappers.response

import by.lanraren.bpaycontroller.data.VehicleInfoDto
import by.lanraren.bpaycontroller.data.enums.VehicleType
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.response.VehicleInfoResponse

internal class VehicleInfoResponseToDtoMapper : Mapper<VehicleInfoResponse, VehicleInfoDto> {

    override fun map(from: VehicleInfoResponse): VehicleInfoDto {
        val vehicleType = from.vehicleType ?: ""
        // Matching uses each constant's value property, not its name as in the ticket and
        // transport mappers, and a miss gives UNKNOWN rather than BUS.
        return VehicleInfoDto(
            from.autoparkCity ?: "",
            from.autoparkId ?: 0,
            from.autoparkName ?: "",
            from.id ?: 0,
            from.routeName ?: "",
            from.routeNumber ?: "",
            from.vehicleNumber ?: "",
            from.vehicleRegistrationNumber ?: "",
            VehicleType.values().find { it.value == vehicleType } ?: VehicleType.UNKNOWN
        )
    }

}
