/*
 * Assigns the given name string to the repository's autoparkName property; the use case adds no
 * trimming, validation or return value.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetAutoparkNameUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {

    operator fun invoke(autoparkName: String) {
        sharedPreferenceRepository.autoparkName = autoparkName
    }
}
