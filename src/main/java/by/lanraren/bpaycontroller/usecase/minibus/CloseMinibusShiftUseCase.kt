/*
 * Closes a minibus shift by passing the vehicle and driver ids straight to the repository on the
 * IO dispatcher.
 */
package by.lanraren.bpaycontroller.usecase.minibus

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.repository.minibus.MinibusRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloseMinibusShiftUseCase(private val minibusRepository: MinibusRepository) {
    /**
     * The Unit payload means callers get no data back, only the ResultNetwork outcome.
     */
    suspend operator fun invoke(
        vehicleId: Int,
        driverId: Int,
    ): ResultNetwork<Unit> = withContext(Dispatchers.IO) {
        minibusRepository.closeMinibusShift(vehicleId, driverId)
    }
}
