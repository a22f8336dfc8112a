/*
 * Assigns the given user name string to the repository's userName property; an empty string is
 * written like any other.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetUserNameUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(userName: String) {
        sharedPreferenceRepository.userName = userName
    }
}
