/*
 * Assigns the service number string to the repository's serviceNumber property as given,
 * performing no format or emptiness check.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetServiceNumberUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(serviceNumber: String) {
        sharedPreferenceRepository.serviceNumber = serviceNumber
    }
}
