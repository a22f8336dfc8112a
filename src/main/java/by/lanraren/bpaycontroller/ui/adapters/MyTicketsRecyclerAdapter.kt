/*
 * Shows a list of purchased tickets in a RecyclerView, with one item_transport_ticket row per
 * TicketDto. Assigning items passes the old and new lists to autoNotify, which matches tickets by
 * id, and each bind fills the row's text views from a single ticket. The file also holds the price
 * formatting: cutNumber renders a Double with two decimals, and triad regroups the result through
 * DecimalTriadFormatter.
 */
package by.lanraren.bpaycontroller.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.data.TicketDto
import by.lanraren.bpaycontroller.utils.TimeUtils

import java.text.DecimalFormat

import kotlin.properties.Delegates

import kotlinx.android.extensions.LayoutContainer

class MyTicketsRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DiffUtilAdapter {

    /**
     * The delegate fires only when a new list is assigned, not when a list is mutated in place.
     * Tickets with equal id count as the same item when diffing.
     */
    var items by Delegates.observable(emptyList<TicketDto>()) { _, oldValue, newValue ->
        autoNotify(oldValue, newValue) { o, n ->
            o.id == n.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return TicketViewHolder(inflater.inflate(R.layout.item_transport_ticket, parent, false))
    }

    /**
     * onCreateViewHolder creates only TicketViewHolder instances, so this cast holds for every
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TicketViewHolder).bind(items[position])
    }

    override fun getItemCount() = items.size

    class TicketViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        val context: Context = containerView.context

        fun bind(ticket: TicketDto) {


            val sb = StringBuilder()
            // The heading is the transport label, followed by a space, the number symbol and the
            // route number when a route number is present.
            sb.append(EnumUtil.getTransportTypeName(context, ticket.vehicleType.name))
            if (!ticket.routeNumber.isNullOrBlank()) {
                sb.append(
                    String.format(
                        " %s%s",
                        context.getString(R.string.number_symbol),
                        ticket.routeNumber
                    )
                )
            }
            containerView.findViewById<TextView>(R.id.transportType).text = sb

            containerView.findViewById<TextView>(R.id.ticket_number).text = ticket.number

            containerView.findViewById<TextView>(R.id.autoparkCity).text = ticket.autoparkCity

            containerView.findViewById<TextView>(R.id.autoparkData).text = ticket.autoparkName


            containerView.findViewById<TextView>(R.id.vehicleNumber).text = ticket.vehicleNumber

            // A price of 1234.5 appears as "1 234,50" inside the sum_of_something template; see
            // cutNumber.
            containerView.findViewById<TextView>(R.id.ticket_price).text =
                context.getString(R.string.sum_of_something, ticket.price.cutNumber())

            containerView.findViewById<TextView>(R.id.routeStationValid).text = ticket.routeStationTo

            // transformToTicketDate returns a pair whose second element is shown as the date and
            // whose first is shown as the time; it is called once for each view.
            containerView.findViewById<TextView>(R.id.purchase_date).text =
                TimeUtils.transformToTicketDate(ticket.dateTime).second

            containerView.findViewById<TextView>(R.id.purchase_time).text =
                TimeUtils.transformToTicketDate(ticket.dateTime).first

            // The route line and its separator are hidden when either station is missing.
            // routeName is still written in both branches, so the view always holds the current
            // ticket's value.
            if (ticket.routeStationFrom.isNullOrBlank() || ticket.routeStationTo.isNullOrBlank()) {
                containerView.findViewById<View>(R.id.bottom_separator).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tv_route).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tv_route).text = ticket.routeName
            } else {
                // a recycled holder may have hidden these views for an earlier ticket
                containerView.findViewById<View>(R.id.bottom_separator).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tv_route).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tv_route).text = ticket.routeName
            }
        }

    }
}

/**
 * Formats with two decimals, replaces a point with a comma, then lets triad regroup. For example,
 * 1234.5 becomes "1234,50" and then "1 234,50", while 1234.0 ends as "1 234". The replace covers
 * locales whose decimal separator is a point.
 */
fun Double.cutNumber(): String {
    return DecimalFormat("0.00").format(this).replace(".", ",").triad()
}

/**
 * Strips whitespace and turns the comma back into a point before choosing a branch.
 */
fun String.triad(): String {
    val negative = this.startsWith("-")
    val correctNumber = this
        .replace("\\s".toRegex(), "")
        .replace(",", ".")
    return when {
        // Amounts without ".00" are split into whole and fraction parts; whole amounts take the
        // formatLeft branches below and lose the ".00" part.
        !correctNumber.contains(".00") -> {
            // Splits at the point: "-12.50" gives ["-12","50"], which formats as "12,50" and is
            // then prefixed to "-12,50". Input without a point yields a single part, which ends in
            // a trailing comma.
            val splitNumber = correctNumber
                .split("\\.".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (negative) "-%s".format(DecimalTriadFormatter.format(splitNumber, 2))
            else DecimalTriadFormatter.format(splitNumber, 2)
        }
        // For whole negative amounts, "-3.00" becomes "3" through formatLeft and then "-3".
        negative -> "-%s".format(DecimalTriadFormatter.formatLeft(correctNumber))
        else -> DecimalTriadFormatter.formatLeft(correctNumber)
    }
}
