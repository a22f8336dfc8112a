/*
 * Writes the Boolean flag to the repository's theme property, so true is stored for the dark
 * theme.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetDarkThemeUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {

    operator fun invoke(isDarkTheme: Boolean) {
        sharedPreferenceRepository.theme = isDarkTheme
    }
}
