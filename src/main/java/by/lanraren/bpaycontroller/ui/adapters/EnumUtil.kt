/*
 * Maps a vehicle type's enum constant name to its localized label from string resources.
 */
package by.lanraren.bpaycontroller.ui.adapters

import android.content.Context

import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.data.enums.VehicleType

object EnumUtil {

    /**
     * Matches exact, case-sensitive constant names, so callers pass VehicleType.name; any other
     * text yields an empty string.
     */
    fun getTransportTypeName(context: Context, vehicleType: String) = when {
        vehicleType == VehicleType.BUS.name -> context.getString(R.string.transport_type_bus)
        vehicleType == VehicleType.TROLLEY.name -> context.getString(R.string.transport_type_trolley)
        vehicleType == VehicleType.TRAM.name -> context.getString(R.string.transport_type_tram)
        vehicleType == VehicleType.EBUS.name -> context.getString(R.string.transport_type_ebus)
        vehicleType == VehicleType.MINIBUS.name -> context.getString(R.string.transport_type_minibus)
        else -> ""
    }
}
