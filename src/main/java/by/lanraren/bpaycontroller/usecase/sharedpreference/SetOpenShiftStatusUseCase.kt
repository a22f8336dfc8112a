/*
 * Unlike most sibling use cases here, calls the repository's setOpenShiftStatus method with the
 * flag instead of assigning a property.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetOpenShiftStatusUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(isOpenShift: Boolean) {
        sharedPreferenceRepository.setOpenShiftStatus(isOpenShift)
    }
}
