/*
 * Invoking this instance returns the repository's vehicleId property as an Int, unchanged and
 * without any checks.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class GetVehicleIdUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(): Int {
        return sharedPreferenceRepository.vehicleId
    }
}
