/*
 * Stores the integer id in the repository's autoparkId property; any Int, including zero or
 * negatives, is accepted as is.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetAutoparkIdUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {

    operator fun invoke(autoparkId: Int) {
        sharedPreferenceRepository.autoparkId = autoparkId
    }
}
