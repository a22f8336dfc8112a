/*
 * Assigns the garage number, kept as a string rather than a number, to the repository's
 * garageNumber property without validation.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetGarageNumberUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(garageNumber: String) {
        sharedPreferenceRepository.garageNumber = garageNumber
    }
}
