/*
 * Writes the city string to the repository's autoparkCity property unchanged; empty text is passed
 * through like any other value.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetAutoparkCityUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {

    operator fun invoke(autoparkCity: String) {
        sharedPreferenceRepository.autoparkCity = autoparkCity
    }
}
