/*
 * Writes the token string to the repository's token property; each call replaces the previously
 * assigned value.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetLocalTokenUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {

    operator fun invoke(token: String) {
        sharedPreferenceRepository.token = token
    }
}
