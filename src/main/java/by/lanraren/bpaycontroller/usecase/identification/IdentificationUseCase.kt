/*
 * Hands an auth request to the repository's identification call on the IO dispatcher and returns
 * the resulting ResultNetwork as is.
 */
package by.lanraren.bpaycontroller.usecase.identification

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.auth.AuthRequestDto
import by.lanraren.bpaycontroller.data.auth.IdentificationDto
import by.lanraren.bpaycontroller.repository.main.MainRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IdentificationUseCase(private val mainRepository: MainRepository) {

    suspend operator fun invoke(authRequestDto: AuthRequestDto): ResultNetwork<IdentificationDto> {
        // RegistrationUseCase takes the same request type, and only the repository method differs,
        // so callers must pick the right use case.
        return withContext(Dispatchers.IO) {
            mainRepository.identification(authRequestDto)
        }
    }

}
