/*
 * Lets callers run the repository's clearSharedPreference by invoking this instance; it takes no
 * arguments and returns Unit.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class ClearSharedPreferenceUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke() {
        return sharedPreferenceRepository.clearSharedPreference()
    }
}
