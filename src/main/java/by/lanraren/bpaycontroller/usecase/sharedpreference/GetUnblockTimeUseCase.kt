/*
 * Invoking this instance returns the repository's unblockTime property as a Long, unchanged and
 * without any checks.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class GetUnblockTimeUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(): Long {
        return sharedPreferenceRepository.unblockTime
    }
}
