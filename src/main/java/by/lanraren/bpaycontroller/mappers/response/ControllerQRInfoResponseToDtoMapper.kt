/*
 * Wraps the QR string from the controller QR response in its data object, with a null value
 * becoming an empty string.
 */
package by.lanraren.bpaycontroller.mappers.response

import by.lanraren.bpaycontroller.data.ControllerQRInfoDto
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.response.ControllerQRInfoResponse

internal class ControllerQRInfoResponseToDtoMapper : Mapper<ControllerQRInfoResponse, ControllerQRInfoDto> {

    override fun map(from: ControllerQRInfoResponse): ControllerQRInfoDto {
        return ControllerQRInfoDto(
            from.qr ?: ""
        )
    }

}
