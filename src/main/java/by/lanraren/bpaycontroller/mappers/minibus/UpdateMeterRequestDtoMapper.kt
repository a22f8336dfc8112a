/*
 * Builds the meter-update network request from its data object.
 */
package by.lanraren.bpaycontroller.mappers.minibus

import by.lanraren.bpaycontroller.data.minibus.UpdateMeterRequestDto
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.request.minibus.UpdateMeterRequest

class UpdateMeterRequestDtoMapper : Mapper<UpdateMeterRequestDto, UpdateMeterRequest> {

    override fun map(from: UpdateMeterRequestDto): UpdateMeterRequest {
        // The enum constant's name, not its value property, is sent as the type, so renaming a
        // MeterType constant changes what is sent.
        return UpdateMeterRequest(from.type.name, from.value, from.change)
    }

}
