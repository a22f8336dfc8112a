/*
 * Invoking this instance returns the repository's openShiftTime property as a String, unchanged
 * and without any checks.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class GetOpenShiftTimeUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(): String {
        return sharedPreferenceRepository.openShiftTime
    }
}
