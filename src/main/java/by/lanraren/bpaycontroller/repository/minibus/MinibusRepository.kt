/*
 * Declares the suspend operations for minibus meters and shifts: listing meters, updating one
 * meter, opening a shift and closing it, each returning its outcome wrapped in ResultNetwork.
 */
package by.lanraren.bpaycontroller.repository.minibus

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.minibus.Meter
import by.lanraren.bpaycontroller.data.minibus.MetersRequestDto
import by.lanraren.bpaycontroller.data.minibus.MinibusOpenShiftRequestDto
import by.lanraren.bpaycontroller.data.minibus.UpdateMeterRequestDto

interface MinibusRepository {

    suspend fun getMetersList(metersRequestDto: MetersRequestDto): ResultNetwork<List<Meter>>

    suspend fun updateMeter(updateMeterRequestDto: UpdateMeterRequestDto): ResultNetwork<Meter>

    /**
     * Opening a shift yields a list of meters, the same result type that getMetersList returns.
     */
    suspend fun openMinibusShift(requestBody: MinibusOpenShiftRequestDto): ResultNetwork<List<Meter>>

    /**
     * Closing needs only the vehicle and driver ids and carries no payload on success, just Unit
     * inside ResultNetwork.
     */
    suspend fun closeMinibusShift(vehicleId: Int, driverId: Int): ResultNetwork<Unit>

}
