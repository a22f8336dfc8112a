/*
 * Sends an unblock request to the main repository on the IO dispatcher and returns its wrapped
 * result.
 */
package by.lanraren.bpaycontroller.usecase.transport

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.transport.UnblockTransportDto
import by.lanraren.bpaycontroller.data.transport.request.BlockTransportRequestDto
import by.lanraren.bpaycontroller.repository.main.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnblockTransportUseCase(private val mainRepository: MainRepository) {

    /**
     * Takes the same request type as BlockTransportUseCase, so a request object built for blocking
     * can also be used for the matching unblock.
     */
    suspend operator fun invoke(blockTransportRequestDto: BlockTransportRequestDto): ResultNetwork<UnblockTransportDto> {
        return withContext(Dispatchers.IO) { mainRepository.unblockTransport(blockTransportRequestDto) }
    }
}
