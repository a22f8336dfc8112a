/*
 * Implements TokenRepository by forwarding each call unchanged to the injected TokenDataSource and
 * returning its ResultNetwork as is. Nothing here caches, maps or retries, so callers receive
 * failed results exactly as the data source produced them.
 */
package by.lanraren.bpaycontroller.repository.token

import by.lanraren.bpaycontroller.data.AccessTokenDto
import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.datasource.token.TokenDataSource

class TokenRepositoryImpl(
    private val tokenDataSource: TokenDataSource
) : TokenRepository {
    override suspend fun getToken(
        userName: String,
        password: String,
        inspectorId: Int
    ): ResultNetwork<AccessTokenDto> =
        tokenDataSource.getToken(
            userName,
            password,
            inspectorId
        )

    override suspend fun refreshToken(refreshToken: String): ResultNetwork<AccessTokenDto> =
        tokenDataSource.refreshToken(refreshToken)

    override suspend fun revoke(): ResultNetwork<Unit> =
        tokenDataSource.revoke()
}
