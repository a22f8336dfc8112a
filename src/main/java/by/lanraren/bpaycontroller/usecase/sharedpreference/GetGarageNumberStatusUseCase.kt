/*
 * Invoking this instance returns the result of the repository's hasGarageNumber method, the same
 * call GetTransportNumberUseCase branches on.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class GetGarageNumberStatusUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(): Boolean {
        return sharedPreferenceRepository.hasGarageNumber()
    }
}
