/*
 * Assigns the given opening time string to the repository's openShiftTime property exactly as
 * passed, with no parsing or format check.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SaveOpenShiftTimeUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(openTime: String) {
        sharedPreferenceRepository.openShiftTime = openTime
    }
}
