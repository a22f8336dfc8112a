/*
 * Wraps the repository's driver-binding call so it runs on the IO dispatcher and returns its
 * result unchanged.
 */
package by.lanraren.bpaycontroller.usecase.minibus

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.minibus.BindDriver
import by.lanraren.bpaycontroller.repository.main.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindDriverUseCase(private val mainRepository: MainRepository) {
    /**
     * Takes no arguments; thanks to the invoke operator, callers write bindDriverUseCase().
     */
    suspend operator fun invoke(): ResultNetwork<BindDriver> = withContext(Dispatchers.IO) {
        mainRepository.bindDriver()
    }
}
