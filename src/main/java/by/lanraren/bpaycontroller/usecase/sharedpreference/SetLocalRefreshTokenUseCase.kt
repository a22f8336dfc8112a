/*
 * Assigns the refresh token string to the repository's refreshToken property exactly as received,
 * without inspecting or transforming it.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetLocalRefreshTokenUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {

    operator fun invoke(refreshToken: String) {
        sharedPreferenceRepository.refreshToken = refreshToken
    }
}
