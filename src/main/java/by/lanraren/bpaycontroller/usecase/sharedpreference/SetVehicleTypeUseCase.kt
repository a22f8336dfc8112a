/*
 * Stores the enum constant's name string, not the enum itself, in the repository's vehicleType
 * property, so renaming a VehicleType constant changes the stored text.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.data.enums.VehicleType
import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetVehicleTypeUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(vehicleType: VehicleType) {
        sharedPreferenceRepository.vehicleType = vehicleType.name
    }
}
