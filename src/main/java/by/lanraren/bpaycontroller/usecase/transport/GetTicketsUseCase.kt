/*
 * Looks up tickets and travel cards for a vehicle id and phone number through the main repository,
 * running the call on the IO dispatcher and returning the repository's result as is.
 */
package by.lanraren.bpaycontroller.usecase.transport

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.transport.check.CheckTickets
import by.lanraren.bpaycontroller.repository.main.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTicketsUseCase(private val mainRepository: MainRepository) {

    suspend operator fun invoke(vehicleId: Int, phone: String): ResultNetwork<CheckTickets> =
        withContext(Dispatchers.IO) { mainRepository.getTicketsAndTravelCard(vehicleId, phone) }
}
