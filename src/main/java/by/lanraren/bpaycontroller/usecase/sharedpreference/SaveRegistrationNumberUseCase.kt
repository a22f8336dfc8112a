/*
 * Hands the registration number string straight to the repository's registrationNumber property;
 * invoking the instance like a function performs the single assignment.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SaveRegistrationNumberUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(registrationNumber: String) {
        sharedPreferenceRepository.registrationNumber = registrationNumber
    }
}
