/*
 * Declares the minibus operations: listing meters, updating one meter, opening a shift, which
 * returns a list of meters, and closing a shift by vehicle and driver id. Closing carries no data,
 * only success or failure through ResultNetwork<Unit>.
 */
package by.lanraren.bpaycontroller.datasource.minibus

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.minibus.Meter
import by.lanraren.bpaycontroller.data.minibus.MetersRequestDto
import by.lanraren.bpaycontroller.data.minibus.MinibusOpenShiftRequestDto
import by.lanraren.bpaycontroller.data.minibus.UpdateMeterRequestDto

interface MinibusDataSource {
    suspend fun getMetersList(metersRequestDto: MetersRequestDto): ResultNetwork<List<Meter>>
    suspend fun updateMeter(updateMeterRequestDto: UpdateMeterRequestDto): ResultNetwork<Meter>
    suspend fun openMinibusShift(requestBody: MinibusOpenShiftRequestDto): ResultNetwork<List<Meter>>
    suspend fun closeMinibusShift(vehicleId: Int, driverId: Int): ResultNetwork<Unit>
}
