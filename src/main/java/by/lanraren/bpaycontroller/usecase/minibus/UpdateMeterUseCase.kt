/*
 * Sends a meter update request to the repository on the IO dispatcher and returns the single
 * updated meter it reports.
 */
package by.lanraren.bpaycontroller.usecase.minibus

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.minibus.Meter
import by.lanraren.bpaycontroller.data.minibus.UpdateMeterRequestDto
import by.lanraren.bpaycontroller.repository.minibus.MinibusRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateMeterUseCase(private val minibusRepository: MinibusRepository) {
    /**
     * withContext suspends the caller until the repository returns, and cancelling the caller also
     * cancels this call.
     */
    suspend operator fun invoke(updateMeterRequestDto: UpdateMeterRequestDto): ResultNetwork<Meter> =
        withContext(Dispatchers.IO) {
            minibusRepository.updateMeter(updateMeterRequestDto)
        }
}
