/*
 * Invoking this instance returns the repository's logoId property as an Int, with no added logic.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class GetLogoIdUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(): Int {
        return sharedPreferenceRepository.logoId
    }
}
