/*
 * Converts a transport info response into a TransportInfoDto, resolving the vehicle type by name
 * and defaulting the remaining missing fields.
 */
package by.lanraren.bpaycontroller.mappers.response

import by.lanraren.bpaycontroller.data.enums.VehicleType
import by.lanraren.bpaycontroller.data.transport.TransportInfoDto
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.response.transport.TransportInfoResponse

internal class TransportInfoResponseToDtoMapper : Mapper<TransportInfoResponse, TransportInfoDto> {

    override fun map(from: TransportInfoResponse): TransportInfoDto {
        // Unlike the ticket mapper this branch also recognises MINIBUS; anything else, including
        // null, becomes BUS.
        val vehicleType = when(from.vehicleType) {
            VehicleType.TROLLEY.name -> VehicleType.TROLLEY
            VehicleType.BUS.name -> VehicleType.BUS
            VehicleType.EBUS.name -> VehicleType.EBUS
            VehicleType.TRAM.name -> VehicleType.TRAM
            VehicleType.MINIBUS.name -> VehicleType.MINIBUS
            else -> VehicleType.BUS
        }
        // Positional arguments must follow TransportInfoDto's constructor order.
        return TransportInfoDto(
            from.id ?: 0,
            from.autoparkId ?: 0,
            from.autoparkCity ?: "",
            from.vehicleNumber ?: "",
            from.vehicleRegistrationNumber ?: "",
            from.autoparkName ?: "",
            vehicleType,
            from.routeNumber ?: "",
            from.routeName ?: ""
        )
    }

}
