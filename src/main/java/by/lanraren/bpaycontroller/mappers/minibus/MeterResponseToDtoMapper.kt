/*
 * Converts a meter response into a Meter, resolving the type string to a MeterType and defaulting
 * missing numbers.
 */
package by.lanraren.bpaycontroller.mappers.minibus

import by.lanraren.bpaycontroller.data.minibus.Meter
import by.lanraren.bpaycontroller.data.minibus.MeterType
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.response.minibus.MeterResponse

class MeterResponseToDtoMapper : Mapper<MeterResponse, Meter> {

    override fun map(from: MeterResponse): Meter {
        val type = from.type ?: ""
        // The type is compared with each MeterType's value property; a string matching none gives
        // UNKNOWN. Missing value and sum become 0 and 0.0.
        return Meter(MeterType.values().find { it.value == type } ?: MeterType.UNKNOWN, from.value ?: 0, from.sum ?: 0.0)
    }

}
