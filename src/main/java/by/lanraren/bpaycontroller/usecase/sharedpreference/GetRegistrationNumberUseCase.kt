/*
 * Invoking this instance returns the repository's registrationNumber property, the same value
 * GetTransportNumberUseCase uses when hasGarageNumber is false.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class GetRegistrationNumberUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(): String {
        return sharedPreferenceRepository.registrationNumber
    }
}
