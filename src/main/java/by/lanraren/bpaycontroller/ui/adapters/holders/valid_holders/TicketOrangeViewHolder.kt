/*
 * Fills one ticket row in the orange layout from a Ticket. It shows the same transport title,
 * price, vehicle and route fields as the other ticket holders, and adds a validity code, a
 * validity line and an optional info text. Every label, text and visibility that depends on the
 * ticket is set on each bind, so a recycled holder shows only the current ticket.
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
import by.lanraren.bpaycontroller.databinding.ViewHolderItemTicketOrangeBinding
import by.lanraren.bpaycontroller.ui.adapters.EnumUtil
import by.lanraren.bpaycontroller.ui.adapters.cutNumber
import by.lanraren.bpaycontroller.utils.space
import by.lanraren.bpaycontroller.utils.toLocalizedString
import by.lanraren.bpaycontroller.utils.TimeUtils

class TicketOrangeViewHolder(private val binding: ViewHolderItemTicketOrangeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Context of the bound root view, captured at construction for the resource lookups in bind.
     */
    val context: Context = binding.root.context

    @SuppressLint("WrongConstant")
    fun bind(ticket: Ticket) {
        with(binding) {
            // The route suffix is added only for a non-blank routeNumber: a leading space, the
            // number symbol string, then the number. Without a route number the title is just the
            // localized transport type.
            StringBuilder().apply {
                append(EnumUtil.getTransportTypeName(context, ticket.vehicleType.name))
                if (ticket.routeNumber.isNotBlank())
                    append(java.lang.String.format(" %s%s", context.getString(R.string.number_symbol), ticket.routeNumber))
            }.also {
                tvTransportType.text = it
            }

            tvTicketStatus.text = ticket.status.toLocalizedString(context)
            tvTicketNumber.text = ticket.number
            tvAutoparkCity.text = ticket.autoparkCity
            tvAutoparkData.text = ticket.autoparkName
            // Both the label and the value are rewritten in each branch. An empty vehicleNumber
            // selects the registration-sign label and vehicleRegistrationNumber, while a
            // vehicleNumber of only spaces is still shown under the garage-number label.
            if (ticket.vehicleNumber.isNotEmpty()) {
                tvTransportGarageNumberTitle.text = context.getString(R.string.transport_garage_number)
                tvVehicleNumber.text = ticket.vehicleNumber
            } else {
                tvTransportGarageNumberTitle.text = context.getString(R.string.transport_registration_sign)
                tvVehicleNumber.text = ticket.vehicleRegistrationNumber
            }
            // rubleStart marks where the number ends, so the half-size span covers only the
            // appended space and currency label. A 3-character number puts the span from index 3
            // to the end.
            tvTicketPrice.text = SpannableStringBuilder().apply {
                append(ticket.price.cutNumber())
                val relativeSizeSpan = RelativeSizeSpan(0.5f)
                val rubleStart = length
                append(String.space())
                append(context.getString(R.string.price_currency_label_rub))
                setSpan(relativeSizeSpan, rubleStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }
            // The generic end-station string is used only when routeStationTo is empty.
            tvRouteStationValid.text = if (ticket.routeStationTo.isNotEmpty()) {
                ticket.routeStationTo
            } else {
                context.getString(R.string.transport_ticket_end_station)
            }
            // The purchase date takes the second component of transformToTicketDate and the
            // purchase time takes the first, each from a separate call.
            tvPurchaseDate.text = TimeUtils.transformToTicketDate(ticket.dateTime).second
            tvPurchaseTime.text = TimeUtils.transformToTicketDate(ticket.dateTime).first

            // Either blank station hides both route views, otherwise both are shown; a
            // whitespace-only destination still appears in the hint above.
            if (ticket.routeStationFrom.isBlank() || ticket.routeStationTo.isBlank()) {
                viewRouteLine.visibility = View.GONE
                tvRoute.visibility = View.GONE
            } else {
                viewRouteLine.visibility = View.VISIBLE
                tvRoute.visibility = View.VISIBLE
            }

            tvRoute.text = ticket.routeName
            tvPhoneNumber.text = ticket.phone
            tvValidCode.text = ticket.valid
            // The validity line is the first component of transformToTicketDate for
            // validDateTimeLast, then " - ", then validCount, for example "<time> - 3" when
            // validCount is 3.
            tvValidDate.text = java.lang.String.format(
                "%s - %s",
                TimeUtils.transformToTicketDate(ticket.validDateTimeLast).first,
                ticket.validCount
            )
            tvInfoText.text = ticket.info
            // The info text is always assigned, but the view is hidden when the text is blank,
            // including when it holds only spaces.
            tvInfoText.visibility = if (ticket.info.isBlank()) View.GONE else View.VISIBLE
        }
    }
}
