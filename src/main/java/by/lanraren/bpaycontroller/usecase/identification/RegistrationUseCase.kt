/*
 * Hands an auth request to the repository's registration call on the IO dispatcher, taking the
 * same input and giving the same result type as IdentificationUseCase.
 */
package by.lanraren.bpaycontroller.usecase.identification

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.auth.AuthRequestDto
import by.lanraren.bpaycontroller.data.auth.IdentificationDto
import by.lanraren.bpaycontroller.repository.main.MainRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegistrationUseCase(private val mainRepository: MainRepository) {

    suspend operator fun invoke(authRequestDto: AuthRequestDto): ResultNetwork<IdentificationDto> {
        // withContext returns the block's last value, so the repository's ResultNetwork passes
        // through unchanged.
        return withContext(Dispatchers.IO) {
            mainRepository.registration(authRequestDto)
        }
    }

}
