/*
 * Invoking this instance passes the given flag to the repository's setGarageNumberStatus method
 * and returns that call's result, which is Unit.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class SaveGarageNumberStatusUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(hasGarageNumber: Boolean) {
        return sharedPreferenceRepository.setGarageNumberStatus(hasGarageNumber)
    }
}
