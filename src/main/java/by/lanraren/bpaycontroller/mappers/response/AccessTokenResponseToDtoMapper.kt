/*
 * Converts a login token response into an AccessTokenDto, defaulting each missing field and
 * reducing the role list to one InspectorRole.
 */
package by.lanraren.bpaycontroller.mappers.response

import by.lanraren.bpaycontroller.data.AccessTokenDto
import by.lanraren.bpaycontroller.data.enums.InspectorRole
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.response.AccessTokenResponse

class AccessTokenResponseToDtoMapper: Mapper<AccessTokenResponse, AccessTokenDto> {

    override fun map(from: AccessTokenResponse): AccessTokenDto {
        // Only the first role counts: roles [DRIVER, INSPECTOR] give DRIVER; a null or empty list
        // gives UNKNOWN.
        val role = from.roles?.takeIf { it.isNotEmpty() }?.let { roles -> mapRole(roles[0]) } ?: InspectorRole.UNKNOWN
        // Missing strings become empty and missing numbers 0.
        return AccessTokenDto(
            from.accessToken ?: "",
            from.tokenType ?: "",
            from.expiresIn ?: 0,
            from.auditorId ?: 0,
            from.refreshToken ?: "",
            role)
    }

    /**
     * Compares with enum constant names exactly, so case matters: "driver" gives UNKNOWN.
     */
    private fun mapRole(role: String): InspectorRole {
        return when(role) {
            InspectorRole.INSPECTOR.name -> InspectorRole.INSPECTOR
            InspectorRole.DRIVER.name -> InspectorRole.DRIVER
            else -> InspectorRole.UNKNOWN
        }
    }

}
