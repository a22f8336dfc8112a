/*
 * Writes the given role string to the repository's inspectorRole property, with no checks; callers
 * run it as a function through operator invoke.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SaveInspectorRoleUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(inspectorRole: String) {
        sharedPreferenceRepository.inspectorRole = inspectorRole
    }
}
