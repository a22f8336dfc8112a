/*
 * Invoking this instance returns the result of the repository's isOpenShift method as a Boolean,
 * with no added logic.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class GetOpenShiftStatusUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(): Boolean {
        return sharedPreferenceRepository.isOpenShift()
    }
}
