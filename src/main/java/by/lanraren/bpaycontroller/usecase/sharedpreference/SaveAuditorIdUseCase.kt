/*
 * Invoking this instance assigns the given Int to the repository's auditorId property, the value
 * GetAuditorIdUseCase reads back.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SaveAuditorIdUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(auditorId: Int) {
        sharedPreferenceRepository.auditorId = auditorId
    }
}
