/*
 * Converts a driver-binding network response into its data object, filling in zero for any missing
 * identifier.
 */
package by.lanraren.bpaycontroller.mappers.minibus

import by.lanraren.bpaycontroller.data.minibus.BindDriver
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.response.minibus.BindDriverResponse

class BindDriverResponseToDtoMapper : Mapper<BindDriverResponse, BindDriver> {

    override fun map(from: BindDriverResponse): BindDriver {
        // A null auditorId or vehicleId becomes 0, so a 0 here may mean the id was absent.
        return BindDriver(from.auditorId ?: 0, from.vehicleId ?: 0)
    }

}
