/*
 * Fetches the controller's QR info through the repository and returns the ResultNetwork it gets
 * back, unchanged.
 */
package by.lanraren.bpaycontroller.usecase.controller

import by.lanraren.bpaycontroller.data.ControllerQRInfoDto
import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.repository.main.MainRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetControllerQRInfoUseCase(private val mainRepository: MainRepository) {
    suspend operator fun invoke(): ResultNetwork<ControllerQRInfoDto> {
        // The switch to the IO dispatcher keeps any blocking work in the repository call off the
        // caller's thread, while the caller still suspends until the call finishes.
        return withContext(Dispatchers.IO) {
            mainRepository.getControllerQRInfo()
        }
    }
}
