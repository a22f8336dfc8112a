/*
 * Assigns the integer logo id to the repository's logoId property; invoking the instance performs
 * only this write.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetLogoIdUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(logoId: Int) {
        sharedPreferenceRepository.logoId = logoId
    }
}
