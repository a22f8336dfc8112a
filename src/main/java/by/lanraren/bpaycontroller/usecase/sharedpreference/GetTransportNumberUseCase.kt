/*
 * Picks which vehicle number to return: the garage number when the repository's hasGarageNumber
 * reports true, otherwise the registration number, each paired with its TransportNumberType; only
 * the chosen number is read.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.data.enums.TransportNumberType
import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class GetTransportNumberUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(): Pair<TransportNumberType, String> {
        return if (sharedPreferenceRepository.hasGarageNumber()){
            TransportNumberType.GARAGE_NUMBER to sharedPreferenceRepository.garageNumber
        } else {
            TransportNumberType.REGISTRATION_NUMBER to sharedPreferenceRepository.registrationNumber
        }

    }
}
