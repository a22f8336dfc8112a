/*
 * Fetches an access token for the given user name, password and inspector id by passing them to
 * the token repository on the IO dispatcher and returning its wrapped result unchanged.
 */
package by.lanraren.bpaycontroller.usecase.token

import by.lanraren.bpaycontroller.data.AccessTokenDto
import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.repository.token.TokenRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTokenUseCase(private val tokenRepository: TokenRepository) {

    suspend operator fun invoke(
        userName: String,
        password: String,
        inspectorId: Int
    ): ResultNetwork<AccessTokenDto> {
        return withContext(Dispatchers.IO) {
            tokenRepository.getToken(userName, password, inspectorId)
        }
    }
}
