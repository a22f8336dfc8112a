/*
 * Invoking this instance returns the repository's theme property as a Boolean; the use case adds
 * no logic.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class GetDarkThemeUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(): Boolean {
        return sharedPreferenceRepository.theme
    }
}
