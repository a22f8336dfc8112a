/*
 * Declares suspend operations for obtaining, refreshing and revoking access tokens, each reporting
 * its outcome as a ResultNetwork.
 */
package by.lanraren.bpaycontroller.repository.token

import by.lanraren.bpaycontroller.data.AccessTokenDto
import by.lanraren.bpaycontroller.data.ResultNetwork

interface TokenRepository {
    suspend fun getToken(
        userName: String,
        password: String,
        inspectorId: Int
    ): ResultNetwork<AccessTokenDto>

    suspend fun refreshToken(
        refreshToken: String
    ): ResultNetwork<AccessTokenDto>

    suspend fun revoke(): ResultNetwork<Unit>

}
