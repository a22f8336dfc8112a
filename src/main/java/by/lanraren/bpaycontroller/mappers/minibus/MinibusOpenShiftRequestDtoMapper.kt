/*
 * Builds the open-shift network request from its data object by copying driver id, vehicle id and
 * push token in that order.
 */
package by.lanraren.bpaycontroller.mappers.minibus

import by.lanraren.bpaycontroller.data.minibus.MinibusOpenShiftRequestDto
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.request.minibus.MinibusOpenShiftRequest

class MinibusOpenShiftRequestDtoMapper : Mapper<MinibusOpenShiftRequestDto, MinibusOpenShiftRequest> {

    override fun map(from: MinibusOpenShiftRequestDto): MinibusOpenShiftRequest {
        // Fields pass through unchanged; this mapper applies no defaults or checks.
        return MinibusOpenShiftRequest(from.driverId, from.vehicleId, from.pushToken)
    }

}
