/*
 * Fills one ticket row in the red layout from a Ticket. The status is set first, then the
 * transport title, the vehicle fields, the price, the dates and the route visibility. Unlike the
 * green and orange holders, the price here is a plain formatted resource string without a size
 * span.
 */
package by.lanraren.bpaycontroller.ui.adapters.holders.valid_holders

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.data.transport.check.Ticket
import by.lanraren.bpaycontroller.databinding.ViewHolderItemTicketRedBinding
import by.lanraren.bpaycontroller.ui.adapters.EnumUtil
import by.lanraren.bpaycontroller.ui.adapters.cutNumber
import by.lanraren.bpaycontroller.utils.toLocalizedString
import by.lanraren.bpaycontroller.utils.TimeUtils

class TicketRedViewHolder(private val binding: ViewHolderItemTicketRedBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Context taken from the binding's root view once, when the holder is created.
     */
    val context: Context = binding.root.context

    @SuppressLint("WrongConstant")
    fun bind(ticket: Ticket) {
        with(binding) {
            tvTicketStatus.text = ticket.status.toLocalizedString(context)

            // A non-blank routeNumber adds " <number symbol><routeNumber>" to the localized
            // transport type name. A blank one leaves only the type name.
            StringBuilder().apply {
                append(EnumUtil.getTransportTypeName(context, ticket.vehicleType.name))
                if (ticket.routeNumber.isNotBlank())
                    append(java.lang.String.format(" %s%s", context.getString(R.string.number_symbol), ticket.routeNumber))
            }.also {
                tvTransportType.text = it
            }
            tvTicketNumber.text = ticket.number
            tvAutoparkCity.text = ticket.autoparkCity
            tvAutoparkData.text = ticket.autoparkName
            // The garage-number label and value win whenever vehicleNumber is non-empty, even if
            // it holds only spaces. Otherwise both the label and the value switch to the
            // registration sign.
            if (ticket.vehicleNumber.isNotEmpty()) {
                tvTransportGarageNumberTitle.text = context.getString(R.string.transport_garage_number)
                tvVehicleNumber.text = ticket.vehicleNumber
            } else {
                tvTransportGarageNumberTitle.text = context.getString(R.string.transport_registration_sign)
                tvVehicleNumber.text = ticket.vehicleRegistrationNumber
            }

            // The cut price is passed as the format argument of the sum_of_something string
            // resource, so the surrounding text and currency come from that resource.
            tvTicketPrice.text = context.getString(R.string.sum_of_something, ticket.price.cutNumber())
            // The end-station fallback applies only to an empty destination; a destination of only
            // spaces is shown as is.
            tvRouteStationValid.text = if (ticket.routeStationTo.isNotEmpty()) {
                ticket.routeStationTo
            } else {
                context.getString(R.string.transport_ticket_end_station)
            }
            // Date and time come from two calls on the same dateTime, with the second component
            // going to the date view and the first to the time view.
            tvPurchaseDate.text = TimeUtils.transformToTicketDate(ticket.dateTime).second
            tvPurchaseTime.text = TimeUtils.transformToTicketDate(ticket.dateTime).first

            // Both route views are hidden when either station is blank, even if routeName is set,
            // and shown otherwise.
            if (ticket.routeStationFrom.isBlank() || ticket.routeStationTo.isBlank()) {
                viewRouteLine.visibility = View.GONE
                tvRoute.visibility = View.GONE
            } else {
                viewRouteLine.visibility = View.VISIBLE
                tvRoute.visibility = View.VISIBLE
            }

            tvPhoneNumber.text = ticket.phone
            tvRoute.text = ticket.routeName
        }
    }
}
