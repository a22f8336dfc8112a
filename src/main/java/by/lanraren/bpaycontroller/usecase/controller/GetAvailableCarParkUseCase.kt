/*
 * Exposes the repository's car-park lookup for one city as an invokable use case, with no
 * dispatcher switch of its own.
 */
package by.lanraren.bpaycontroller.usecase.controller

import by.lanraren.bpaycontroller.repository.main.MainRepository

class GetAvailableCarParkUseCase(private val mainRepository: MainRepository) {
    suspend operator fun invoke(city: String) = mainRepository.getAvailableCarParks(city)
}
