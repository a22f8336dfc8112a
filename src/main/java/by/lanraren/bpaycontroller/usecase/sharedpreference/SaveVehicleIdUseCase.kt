/*
 * Assigns the integer vehicle id to the repository's vehicleId property as given, with no range or
 * zero check.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SaveVehicleIdUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {

    operator fun invoke(vehicleId: Int) {
        sharedPreferenceRepository.vehicleId = vehicleId
    }
}
