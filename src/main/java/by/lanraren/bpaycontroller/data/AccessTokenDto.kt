/*
 * Holds an access token with its type, lifetime, refresh token, auditor id and inspector role.
 */
package by.lanraren.bpaycontroller.data

import by.lanraren.bpaycontroller.data.enums.InspectorRole

data class AccessTokenDto(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Int,
    val auditorId: Int = 0,
    val refreshToken: String,
    val role: InspectorRole
)
