/*
 * Passes the organization name string unchanged to the repository's autoparkOrganizationName
 * property; calling the instance through operator invoke does this one assignment.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SetAutoparkOrganizationNameUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {

    operator fun invoke(autoparkOrganizationName: String) {
        sharedPreferenceRepository.autoparkOrganizationName = autoparkOrganizationName
    }
}
