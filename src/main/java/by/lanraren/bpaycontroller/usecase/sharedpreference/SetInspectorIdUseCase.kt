/*
 * Writes the integer inspector id to the repository's inspectorId property; nothing is returned
 * and no value is rejected.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetInspectorIdUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(inspectorId: Int) {
        sharedPreferenceRepository.inspectorId = inspectorId
    }
}
