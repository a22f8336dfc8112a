/*
 * Sends the old and new passwords to the repository's password change on the IO dispatcher and
 * returns its ResultNetwork of identification data.
 */
package by.lanraren.bpaycontroller.usecase.identification

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.auth.IdentificationDto
import by.lanraren.bpaycontroller.repository.main.MainRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePasswordUseCase(private val mainRepository: MainRepository) {

    suspend operator fun invoke(oldPassword: String, newPassword: String): ResultNetwork<IdentificationDto> {
        // withContext returns the block's last value, so the repository's result reaches the
        // caller without being changed here.
        return withContext(Dispatchers.IO) {
            mainRepository.changePassword(oldPassword, newPassword)
        }
    }

}
