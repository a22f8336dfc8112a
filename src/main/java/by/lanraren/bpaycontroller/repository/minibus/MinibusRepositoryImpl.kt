/*
 * Implements MinibusRepository by handing every call, arguments unchanged, to the injected
 * MinibusDataSource and returning that source's ResultNetwork as is. No caching, mapping or state
 * lives in this class, so any change to how requests are built or results are interpreted belongs
 * in the data source rather than here.
 */
package by.lanraren.bpaycontroller.repository.minibus

import by.lanraren.bpaycontroller.data.ResultNetwork
import by.lanraren.bpaycontroller.data.minibus.Meter
import by.lanraren.bpaycontroller.data.minibus.MetersRequestDto
import by.lanraren.bpaycontroller.data.minibus.MinibusOpenShiftRequestDto
import by.lanraren.bpaycontroller.data.minibus.UpdateMeterRequestDto
import by.lanraren.bpaycontroller.datasource.minibus.MinibusDataSource

/**
 * Its only collaborator arrives through the constructor, so callers or tests can supply any
 * MinibusDataSource.
 */
class MinibusRepositoryImpl(
    private val minibusDataSource: MinibusDataSource
) : MinibusRepository {

    /**
     * Suspends for as long as the data source call does; nothing is retried or wrapped again.
     */
    override suspend fun getMetersList(metersRequestDto: MetersRequestDto): ResultNetwork<List<Meter>> {
       return minibusDataSource.getMetersList(metersRequestDto)
    }

    override suspend fun updateMeter(updateMeterRequestDto: UpdateMeterRequestDto): ResultNetwork<Meter> {
        return minibusDataSource.updateMeter(updateMeterRequestDto)
    }

    override suspend fun openMinibusShift(requestBody: MinibusOpenShiftRequestDto): ResultNetwork<List<Meter>> {
        return minibusDataSource.openMinibusShift(requestBody)
    }

    /**
     * Passes vehicleId and then driverId in the same order as the data source parameters.
     */
    override suspend fun closeMinibusShift(vehicleId: Int, driverId: Int): ResultNetwork<Unit> {
        return minibusDataSource.closeMinibusShift(vehicleId, driverId)
    }
}
