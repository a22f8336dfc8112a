/*
 * Invoking this instance returns the repository's autoparkOrganizationName property as a String,
 * unchanged and without any further checks.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class GetAutoparkOrganizationNameUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(): String {
        return sharedPreferenceRepository.autoparkOrganizationName
    }
}
