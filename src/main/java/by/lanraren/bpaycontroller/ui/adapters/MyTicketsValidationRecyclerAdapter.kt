/*
 * Shows a mixed list of tickets and travel cards, with each row's layout chosen by the item's
 * class and TicketStatus. getItemViewType turns every item into one of five view-type constants,
 * onCreateViewHolder inflates the matching binding and holder for that constant, and
 * onBindViewHolder uses the holder's view type to pick which holder and item casts to make.
 * Assigning a new list to tickets passes the old and new lists to autoNotify.
 */
package by.lanraren.bpaycontroller.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.lanraren.bpaycontroller.data.enums.TicketStatus
import by.lanraren.bpaycontroller.data.transport.check.Ticket
import by.lanraren.bpaycontroller.data.transport.check.TravelCard
import by.lanraren.bpaycontroller.databinding.ViewHolderItemTicketGreenBinding
import by.lanraren.bpaycontroller.databinding.ViewHolderItemTicketOrangeBinding
import by.lanraren.bpaycontroller.databinding.ViewHolderItemTicketRedBinding
import by.lanraren.bpaycontroller.databinding.ViewHolderItemTravelcardGreenBinding
import by.lanraren.bpaycontroller.databinding.ViewHolderItemTravelcardRedBinding
import by.lanraren.bpaycontroller.ui.adapters.holders.valid_holders.TicketGreenViewHolder
import by.lanraren.bpaycontroller.ui.adapters.holders.valid_holders.TicketOrangeViewHolder
import by.lanraren.bpaycontroller.ui.adapters.holders.valid_holders.TicketRedViewHolder
import by.lanraren.bpaycontroller.ui.adapters.holders.valid_holders.TravelCardGreenViewHolder
import by.lanraren.bpaycontroller.ui.adapters.holders.valid_holders.TravelCardRedViewHolder
import kotlin.properties.Delegates

// View types: tickets in the 1x range, travel cards in the 2x range
private const val TICKET_TYPE_GREEN = 10
private const val TICKET_TYPE_ORANGE = 11
private const val TICKET_TYPE_RED = 12
private const val TRAVEL_CARD_TYPE_GREEN = 20
private const val TRAVEL_CARD_TYPE_RED = 21

class MyTicketsValidationRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DiffUtilAdapter {

    /**
     * Replacing the list calls autoNotify with the old and new lists, comparing items with equals;
     * mutating items inside the same list does not trigger this.
     */
    var tickets: List<Any> by Delegates.observable(listOf()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    var logoId = 0

    /**
     * Tickets have three outcomes and travel cards two; any other item class falls back to the red
     * ticket type.
     */
    override fun getItemViewType(position: Int): Int = when (val item = tickets[position]) {
        is Ticket -> when (item.status) {
            // For example, a Ticket with REPEAT_SCAN gets 11, so it is shown with
            // TicketOrangeViewHolder.
            TicketStatus.REPEAT_SCAN -> TICKET_TYPE_ORANGE
            TicketStatus.PAID -> TICKET_TYPE_GREEN
            else -> TICKET_TYPE_RED
        }
        is TravelCard -> when (item.status) {
            // Unlike tickets, a repeat scan counts as green for travel cards, so a TravelCard with
            // REPEAT_SCAN or PAID gets 20.
            TicketStatus.REPEAT_SCAN, TicketStatus.PAID -> TRAVEL_CARD_TYPE_GREEN
            else -> TRAVEL_CARD_TYPE_RED
        }
        else -> TICKET_TYPE_RED
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each branch must return the holder class that onBindViewHolder later casts to for
            // the same constant; the else branch below covers TICKET_TYPE_RED.
            TICKET_TYPE_GREEN -> TicketGreenViewHolder(ViewHolderItemTicketGreenBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TICKET_TYPE_ORANGE -> TicketOrangeViewHolder(ViewHolderItemTicketOrangeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TRAVEL_CARD_TYPE_GREEN -> TravelCardGreenViewHolder(ViewHolderItemTravelcardGreenBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TRAVEL_CARD_TYPE_RED -> TravelCardRedViewHolder(ViewHolderItemTravelcardRedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> TicketRedViewHolder(ViewHolderItemTicketRedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * The current item becomes the receiver, so this inside the branches is tickets[position].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with (tickets[position]) {
        // Dispatch goes by the holder's stored view type, which getItemViewType produced from the
        // same item class, so the item casts match the holder.
        when (holder.itemViewType) {
            TICKET_TYPE_GREEN -> (holder as TicketGreenViewHolder).bind(this as Ticket)
            TICKET_TYPE_ORANGE -> (holder as TicketOrangeViewHolder).bind(this as Ticket)
            TICKET_TYPE_RED -> (holder as TicketRedViewHolder).bind(this as Ticket)
            TRAVEL_CARD_TYPE_GREEN -> (holder as TravelCardGreenViewHolder).bind(this as TravelCard)
            TRAVEL_CARD_TYPE_RED -> (holder as TravelCardRedViewHolder).bind(this as TravelCard)
            else -> {}
        }
    }

    override fun getItemCount() = tickets.size
}
