/*
 * Converts a ticket response into a TicketDto, resolving the vehicle type by name and giving every
 * other missing field a default.
 */
package by.lanraren.bpaycontroller.mappers.response

import by.lanraren.bpaycontroller.data.TicketDto
import by.lanraren.bpaycontroller.data.enums.VehicleType
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.response.TicketResponse

internal class TicketResponseToDtoMapper : Mapper<TicketResponse, TicketDto> {

    override fun map(from: TicketResponse): TicketDto {
        // Matched by constant name; null, unknown strings and also "MINIBUS" fall back to BUS,
        // never UNKNOWN.
        val vehicleType = when(from.vehicleType) {
            VehicleType.TROLLEY.name -> VehicleType.TROLLEY
            VehicleType.BUS.name -> VehicleType.BUS
            VehicleType.EBUS.name -> VehicleType.EBUS
            VehicleType.TRAM.name -> VehicleType.TRAM
            else -> VehicleType.BUS
        }
        // Twenty positional arguments, most of them strings, must follow TicketDto's constructor
        // order; swapping two strings would still compile.
        return TicketDto(
            from.dateTime ?: "",
            from.routeStationFrom ?: "",
            from.autoparkNumber ?: "",
            from.routeNumber ?: "",
            from.routeStationTo ?: "",
            from.routeName ?: "",
            from.number ?: "",
            from.autoparkCity ?: "",
            from.phone ?: "",
            from.price ?: 0.0,
            from.vehicleNumber ?: "",
            from.id ?: 0,
            from.vehicleId ?: 0,
            from.autoparkName ?: "",
            vehicleType,
            from.status ?: "",
            from.validDateTimeLast ?: "",
            from.validCount ?: 0,
            from.valid ?: "",
            from.info ?: ""
        )
    }

}
