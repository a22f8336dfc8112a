/*
 * Invoking this instance assigns the given token to the repository's firebaseToken property, the
 * value GetFirebaseTokenUseCase returns.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SaveFirebaseTokenUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(token: String) {
        sharedPreferenceRepository.firebaseToken = token
    }
}
