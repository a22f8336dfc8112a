/*
 * Exposes the repository's city list as an invokable use case that runs in the caller's coroutine
 * context.
 */
package by.lanraren.bpaycontroller.usecase.controller

import by.lanraren.bpaycontroller.repository.main.MainRepository

class GetAvailableCitiesUseCase(private val mainRepository: MainRepository) {
    suspend operator fun invoke() = mainRepository.getAvailableCities()
}
