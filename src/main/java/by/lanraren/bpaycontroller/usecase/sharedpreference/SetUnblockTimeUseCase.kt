/*
 * Writes the Long unblock time to the repository's unblockTime property; the use case applies no
 * unit conversion or bounds check.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetUnblockTimeUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(unblockTime: Long) {
        sharedPreferenceRepository.unblockTime = unblockTime
    }
}
