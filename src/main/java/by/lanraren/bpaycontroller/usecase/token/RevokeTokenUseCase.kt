/*
 * Revokes the token through the token repository on the IO dispatcher; the caller learns only
 * success or failure, since the payload is Unit.
 */
package by.lanraren.bpaycontroller.usecase.token

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.repository.token.TokenRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RevokeTokenUseCase(private val tokenRepository: TokenRepository) {

    suspend operator fun invoke(): ResultNetwork<Unit> =
        withContext(Dispatchers.IO) {
            tokenRepository.revoke()
        }
}
