/*
 * Converts the repository's vehicleType string into a VehicleType by comparing it, in a fixed
 * order, against each listed constant's name.
 */
package by.lanraren.bpaycontroller.usecase.sharedpreference

import by.lanraren.bpaycontroller.data.enums.VehicleType
import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository

class GetVehicleTypeUseCase (
    private val sharedPreferenceRepository: SharedPreferenceRepository
)  {

    operator fun invoke(): VehicleType {
        // The comparisons with == are exact and case-sensitive, so "TRAM" maps to TRAM, but "tram"
        // matches no name and falls through to BUS.
        val vehicleType = sharedPreferenceRepository.vehicleType
        // Unknown stored values fall back to BUS
        return if (vehicleType == VehicleType.BUS.name) VehicleType.BUS
        else if (vehicleType == VehicleType.TROLLEY.name) VehicleType.TROLLEY
        else if (vehicleType == VehicleType.TRAM.name) VehicleType.TRAM
        else if (vehicleType == VehicleType.EBUS.name) VehicleType.EBUS
        else if (vehicleType == VehicleType.MINIBUS.name) VehicleType.MINIBUS
        else VehicleType.BUS

    }
}
