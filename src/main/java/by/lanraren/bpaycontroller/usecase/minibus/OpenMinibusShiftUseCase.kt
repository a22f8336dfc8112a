/*
 * Opens a minibus shift with a prebuilt request body and returns the meters list the repository
 * gives back, running the call on the IO dispatcher.
 */
package by.lanraren.bpaycontroller.usecase.minibus

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.minibus.Meter
import by.lanraren.bpaycontroller.data.minibus.MinibusOpenShiftRequestDto
import by.lanraren.bpaycontroller.repository.minibus.MinibusRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenMinibusShiftUseCase(private val minibusRepository: MinibusRepository) {
    /**
     * This layer does no checking of the request body before forwarding it.
     */
    suspend operator fun invoke(requestBody: MinibusOpenShiftRequestDto): ResultNetwork<List<Meter>> =
        withContext(Dispatchers.IO) {
            minibusRepository.openMinibusShift(requestBody)
        }
}
