/*
 * Invoking this instance returns the repository's registrationStatus property as a Boolean,
 * unchanged and without any further checks.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class GetRegistrationStatusUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(): Boolean {
        return sharedPreferenceRepository.registrationStatus
    }
}
