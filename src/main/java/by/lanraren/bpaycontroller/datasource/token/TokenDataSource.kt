/*
 * Declares the suspending network calls for the auth token. They get a token from a user name,
 * password and inspector id, refresh it, or revoke it, and each result is wrapped in
 * ResultNetwork.
 */
package by.lanraren.bpaycontroller.datasource.token

import by.lanraren.bpaycontroller.data.AccessTokenDto
import by.lanraren.bpaycontroller.data.ResultNetwork

interface TokenDataSource {

    suspend fun getToken(
        userName: String,
        password: String,
        inspectorId: Int
    ): ResultNetwork<AccessTokenDto>

    suspend fun refreshToken(refreshToken: String): ResultNetwork<AccessTokenDto>

    suspend fun revoke(): ResultNetwork<Unit>
}
