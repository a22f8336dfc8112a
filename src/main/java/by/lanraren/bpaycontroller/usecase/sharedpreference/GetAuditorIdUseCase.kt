/*
 * Invoking this instance returns the repository's auditorId property as an Int, adding no checks
 * or conversion.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class GetAuditorIdUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(): Int {
        return sharedPreferenceRepository.auditorId
    }
}
