/*
 * Fills one ticket row of a RecyclerView list from a Ticket. Each call to bind sets the text views
 * from the ticket's fields, using a plain StringBuilder for the transport title and a
 * SpannableStringBuilder for the price. Labels and visibilities that depend on the ticket are
 * assigned in both branches, so a recycled holder keeps nothing from the ticket it showed before.
 * The context comes from the bound root view.
 */
package by.lanraren.bpaycontroller.ui.adapters.holders.valid_holders

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.data.transport.check.Ticket
import by.lanraren.bpaycontroller.databinding.ViewHolderItemTicketGreenBinding
import by.lanraren.bpaycontroller.ui.adapters.EnumUtil
import by.lanraren.bpaycontroller.ui.adapters.cutNumber
import by.lanraren.bpaycontroller.utils.space
import by.lanraren.bpaycontroller.utils.toLocalizedString
import by.lanraren.bpaycontroller.utils.TimeUtils

class TicketGreenViewHolder(private val binding: ViewHolderItemTicketGreenBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Context of the inflated root view, read once when the holder is built and used for every
     * string lookup in bind.
     */
    val context: Context = binding.root.context

    @SuppressLint("WrongConstant")
    fun bind(ticket: Ticket) {
        with(binding) {
            // The title is the localized transport type name. Only when routeNumber has non-space
            // text does it get a space, the number symbol string and the route number, so route
            // "12" gives "<type> <symbol>12".
            StringBuilder().apply {
                append(EnumUtil.getTransportTypeName(context, ticket.vehicleType.name))
                if (ticket.routeNumber.isNotBlank())
                    append(java.lang.String.format(" %s%s", context.getString(R.string.number_symbol), ticket.routeNumber))
            }.also {
                tvTicketType.text = it
            }
            tvTicketStatus.text = ticket.status.toLocalizedString(context)
            tvTicketNumber.text = ticket.number
            tvAutoParkCity.text = ticket.autoparkCity
            tvAutoParkTitle.text = ticket.autoparkName
            // This check uses isNotEmpty, not isNotBlank, so a vehicleNumber made only of spaces
            // still wins and shows under the garage-number label. Otherwise the label switches to
            // the registration sign and the registration number is shown.
            if (ticket.vehicleNumber.isNotEmpty()) {
                tvGarageNumberHint.text = context.getString(R.string.transport_garage_number)
                tvGarageNumber.text = ticket.vehicleNumber
            } else {
                tvGarageNumberHint.text = context.getString(R.string.transport_registration_sign)
                tvGarageNumber.text = ticket.vehicleRegistrationNumber
            }
            // The price is the cut number, then a space and the rouble label. The span starts at
            // rubleStart, which is the length after the number, so only the space and the label
            // render at half size. For a 4-character number the span runs from index 4 to the end,
            // and the result is wrapped in an immutable SpannedString.
            tvTicketPrice.text = SpannableStringBuilder().apply {
                append(ticket.price.cutNumber())
                val relativeSizeSpan = RelativeSizeSpan(0.5f)
                val rubleStart = length
                append(String.space())
                append(context.getString(R.string.price_currency_label_rub))
                setSpan(relativeSizeSpan, rubleStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }
            // An empty destination falls back to the generic end-station string.
            tvTicketRouteHint.text = if (ticket.routeStationTo.isNotEmpty()) {
                ticket.routeStationTo
            } else {
                context.getString(R.string.transport_ticket_end_station)
            }
            // transformToTicketDate runs twice on the same dateTime: its second component fills
            // the pay date and its first fills tvTicketTimeTo.
            tvPayDate.text = TimeUtils.transformToTicketDate(ticket.dateTime).second
            tvTicketTimeTo.text = TimeUtils.transformToTicketDate(ticket.dateTime).first

            // Hides the route line when either station is blank and shows it otherwise, as a
            // recycled holder may have it hidden. A routeStationTo made only of spaces passes the
            // isNotEmpty check above but still hides the route.
            if (ticket.routeStationFrom.isBlank() || ticket.routeStationTo.isBlank()) {
                viewRouteLine.visibility = View.GONE
                tvRoute.visibility = View.GONE
            } else {
                viewRouteLine.visibility = View.VISIBLE
                tvRoute.visibility = View.VISIBLE
            }
            // The route name is assigned whatever visibility was chosen above.
            tvRoute.text = ticket.routeName
            tvPhoneNumber.text = ticket.phone
        }
    }
}
