/*
 * Asks the token repository for a new access token, taking no input from the caller and running
 * the call on the IO dispatcher.
 */
package by.lanraren.bpaycontroller.usecase.token

import by.lanraren.bpaycontroller.data.AccessTokenDto
import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.repository.token.TokenRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshTokenUseCase(private val tokenRepository: TokenRepository) {

    suspend operator fun invoke(): ResultNetwork<AccessTokenDto> =
        withContext(Dispatchers.IO) {
            tokenRepository.refreshToken("")
        }
}
