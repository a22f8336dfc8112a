/*
 * Sends a transport block request to the main repository and returns its wrapped result, switching
 * to the IO dispatcher so the call runs off the caller's thread.
 */
package by.lanraren.bpaycontroller.usecase.transport

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.transport.BlockTransportDto
import by.lanraren.bpaycontroller.data.transport.request.BlockTransportRequestDto
import by.lanraren.bpaycontroller.repository.main.MainRepository
import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlockTransportUseCase(
    private val mainRepository: MainRepository,
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {

    /**
     * The request goes through exactly as the caller built it, and no field of it is read or
     * changed here.
     */
    suspend operator fun invoke(blockTransportRequestDto: BlockTransportRequestDto): ResultNetwork<BlockTransportDto> {
        return withContext(Dispatchers.IO) {
            mainRepository.blockTransport(blockTransportRequestDto)
        }
    }
}
