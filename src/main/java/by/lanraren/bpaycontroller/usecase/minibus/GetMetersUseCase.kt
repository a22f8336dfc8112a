/*
 * Fetches the meters for a request object, moving the repository call onto the IO dispatcher and
 * returning its result as is.
 */
package by.lanraren.bpaycontroller.usecase.minibus

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.minibus.Meter
import by.lanraren.bpaycontroller.data.minibus.MetersRequestDto
import by.lanraren.bpaycontroller.repository.minibus.MinibusRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMetersUseCase(private val minibusRepository: MinibusRepository) {
    /**
     * No filtering or mapping happens here, so the list, even an empty one, is exactly what the
     * repository returns.
     */
    suspend operator fun invoke(metersRequestDto: MetersRequestDto): ResultNetwork<List<Meter>> =
        withContext(Dispatchers.IO) {
            minibusRepository.getMetersList(metersRequestDto)
        }
}
