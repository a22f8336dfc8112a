/*
 * Passes a car-park id and a vehicle number to the repository's vehicle lookup and returns its
 * result as is, without switching dispatcher.
 */
package by.lanraren.bpaycontroller.usecase.controller

import by.lanraren.bpaycontroller.repository.main.MainRepository

class GetVehicleInformationUseCase(private val mainRepository: MainRepository) {
    suspend operator fun invoke(autoparkId: Int, vehicleNumber: String) = mainRepository.getVehicleInformation(autoparkId, vehicleNumber)
}
