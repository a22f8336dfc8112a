/*
 * Fills one list row with a travel card's details, reading everything from the TravelCard passed
 * to bind and writing it into the row's bound views. Strings come from the row's context, and the
 * price gets a smaller currency suffix. The card's period type decides whether the row shows the
 * remaining trip count or a validity period. Dates go through TimeUtils.transformToTicketDate,
 * which returns a pair: the second element is shown as a date, and the purchase time uses the
 * first element.
 */
package by.lanraren.bpaycontroller.ui.adapters.holders.valid_holders

import android.content.Context

import androidx.core.text.buildSpannedString
import androidx.core.text.scale
import androidx.recyclerview.widget.RecyclerView

import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.data.enums.TravelCardPeriodType
import by.lanraren.bpaycontroller.data.transport.check.TravelCard
import by.lanraren.bpaycontroller.databinding.ViewHolderItemTravelcardRedBinding
import by.lanraren.bpaycontroller.ui.adapters.cutNumber
import by.lanraren.bpaycontroller.utils.space
import by.lanraren.bpaycontroller.utils.toLocalizedString
import by.lanraren.bpaycontroller.utils.TimeUtils

class TravelCardRedViewHolder(private val binding: ViewHolderItemTravelcardRedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Taken once from the row's root view and reused for every string lookup and localization in
     * bind.
     */
    val context: Context = binding.root.context

    fun bind(ticket: TravelCard) {
        with(binding) {
            tvHintStatus.text = ticket.status.toLocalizedString(context)
            tvTicketType.text =
                context.getString(R.string.travel_card_type, ticket.type.toLocalizedString(context))
            tvTicketNumber.text = ticket.number
            // The result reads as the shortened price, then a space, then the currency label, with
            // both the space and the label drawn at half the text size.
            tvTicketPrice.text = buildSpannedString {
                append(ticket.price.cutNumber())
                scale(0.5f) {
                    append(String.space())
                    append(context.getString(R.string.price_currency_label_rub))
                }
            }
            tvAutoparkTitle.text = ticket.autoparkName
            tvAutoparkCity.text = ticket.autoparkCity
            tvTravelCardType.text = ticket.period.toLocalizedString(context)
            // For AT the row shows the trip balance from validCount, while every other period
            // shows a period derived from validTo.
            when (ticket.period) {
                TravelCardPeriodType.AT -> {
                    tvValidationPeriodTitle.text =
                        context.getString(R.string.transport_travel_card_travel_count_balance)
                    tvValidationPeriod.text = ticket.validCount.toString()
                }
                else -> {
                    tvValidationPeriodTitle.text =
                        context.getString(R.string.transport_travel_card_validation_period)
                    tvValidationPeriod.text =
                        TimeUtils.transformToTicketPeriod(ticket.validTo, context)
                }
            }
            tvValidFromDate.text = TimeUtils.transformToTicketDate(ticket.validFrom).second
            tvValidToDate.text = TimeUtils.transformToTicketDate(ticket.validTo).second
            tvPurchaseDate.text = TimeUtils.transformToTicketDate(ticket.dateTime).second
            // The purchase dateTime is converted a second time here, and this time the first
            // element of the pair is displayed.
            tvPurchaseTime.text =
                TimeUtils.transformToTicketDate(ticket.dateTime).first
        }
    }
}
