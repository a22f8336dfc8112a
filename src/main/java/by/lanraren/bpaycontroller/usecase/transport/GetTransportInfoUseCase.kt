/*
 * Turns a scanned QR string into transport info by passing it unchanged to the main repository on
 * the IO dispatcher; no parsing or checking of the string happens here.
 */
package by.lanraren.bpaycontroller.usecase.transport

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.transport.TransportInfoDto
import by.lanraren.bpaycontroller.repository.main.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTransportInfoUseCase(private val mainRepository: MainRepository) {

    suspend operator fun invoke(scannedQR: String): ResultNetwork<TransportInfoDto> {
        return withContext(Dispatchers.IO) { mainRepository.getTransportInfo(scannedQR) }
    }
}
