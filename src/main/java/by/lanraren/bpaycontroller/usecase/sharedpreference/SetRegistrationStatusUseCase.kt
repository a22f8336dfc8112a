/*
 * Writes the Boolean registration result to the repository's registrationStatus property, with
 * true passed for a successful registration and false otherwise.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetRegistrationStatusUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(isSuccessRegistration: Boolean) {
        sharedPreferenceRepository.registrationStatus = isSuccessRegistration
    }
}
