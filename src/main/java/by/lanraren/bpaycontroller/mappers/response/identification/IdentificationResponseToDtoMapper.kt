/*
 * Turns an identification response into a non-null DTO. A missing id becomes 0 and missing text
 * becomes an empty string.
 */
package by.lanraren.bpaycontroller.mappers.response.identification

import by.lanraren.bpaycontroller.data.auth.IdentificationDto
import by.lanraren.bpaycontroller.data.enums.IdentificationType
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.response.auth.IdentificationResponse

class IdentificationResponseToDtoMapper : Mapper<IdentificationResponse, IdentificationDto> {
    override fun map(from: IdentificationResponse): IdentificationDto {
        // Only the exact string REGISTERED yields REGISTERED. Any other status, including null or
        // an unknown value, maps to IDENTIFIED.
        return IdentificationDto(
            id = from.id ?: 0,
            code = from.code ?: "",
            name = from.name ?: "",
            autoparkCity = from.autoparkCity ?: "",
            autoparkName = from.autoparkName ?: "",
            identificationStatus = when(from.status) {
                "IDENTIFIED" -> IdentificationType.IDENTIFIED
                "REGISTERED" -> IdentificationType.REGISTERED
                else -> IdentificationType.IDENTIFIED
            }
        )
    }
}
