/*
 * Converts an unblock-transport response into its data object, giving every missing field an
 * empty-string default.
 */
package by.lanraren.bpaycontroller.mappers.response

import by.lanraren.bpaycontroller.data.transport.UnblockTransportDto
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.response.transport.UnblockTransportResponse

internal class UnblockTransportResponseToDtoMapper : Mapper<UnblockTransportResponse, UnblockTransportDto> {

    override fun map(from: UnblockTransportResponse): UnblockTransportDto {
        // The vehicle type stays a raw string here and is not parsed into VehicleType.
        return UnblockTransportDto(
            from.dateTimeFrom ?: "",
            from.autoparkCity ?: "",
            from.vehicleNumber ?: "",
            from.dateTimeTo ?: "",
            from.autoparkName ?: "",
            from.vehicleType ?: ""
        )
    }

}
