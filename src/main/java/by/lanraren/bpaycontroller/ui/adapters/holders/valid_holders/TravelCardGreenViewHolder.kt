package by.lanraren.bpaycontroller.ui.adapters.holders.valid_holders

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import androidx.recyclerview.widget.RecyclerView
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.data.enums.TravelCardPeriodType
import by.lanraren.bpaycontroller.data.transport.check.TravelCard
import by.lanraren.bpaycontroller.databinding.ViewHolderItemTravelcardGreenBinding
import by.lanraren.bpaycontroller.ui.adapters.cutNumber
import by.lanraren.bpaycontroller.utils.space
import by.lanraren.bpaycontroller.utils.toLocalizedString
import by.lanraren.bpaycontroller.utils.toLocalizedTravelCardString
import by.lanraren.bpaycontroller.utils.TimeUtils

/**
 * Fills one travel-card row of a RecyclerView list from a TravelCard. It shows the localized
 * status, period and type, a price with a half-size currency label, the validity dates and one
 * value whose meaning depends on the period type. Each bind sets both the title and the value of
 * that period field, so a recycled holder never keeps the other variant's title.
 */
class TravelCardGreenViewHolder(private val binding: ViewHolderItemTravelcardGreenBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Context of the bound root view, captured once and used for the string resources and
     * localization calls in bind.
     */
    val context: Context = binding.root.context

    @SuppressLint("WrongConstant")
    fun bind(ticket: TravelCard) {
        with(binding) {
            // The status is localized with the travel-card variant of the converter, while the
            // period and type use toLocalizedString. The type is then inserted into the
            // travel_card_type format string.
            tvTravelCardStatus.text = ticket.status.toLocalizedTravelCardString(context)
            tvTravelCardType.text = ticket.period.toLocalizedString(context)
            tvTicketType.text = context.getString(R.string.travel_card_type, ticket.type.toLocalizedString(context))
            tvTicketNumber.text = ticket.number
            tvTicketPrice.let {
                // The half-size span begins at rubleStart, the length right after the cut price,
                // so the number keeps its full size. With a 5-character number the span covers
                // index 5 to the end, which is the space plus the rouble label. The text is then
                // wrapped in an immutable SpannedString.
                it.text = SpannableStringBuilder().apply {
                    append(ticket.price.cutNumber())
                    val relativeSizeSpan = RelativeSizeSpan(0.5f)
                    val rubleStart = length
                    append(String.space())
                    append(context.getString(R.string.price_currency_label_rub))
                    setSpan(relativeSizeSpan, rubleStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.let { txt -> SpannedString(txt) }
            }

            tvAutoParkTitle.text = ticket.autoparkName
            tvAutoParkCity.text = ticket.autoparkCity
            // The validity bounds show only the second component of transformToTicketDate for
            // validFrom and validTo.
            tvValidateFrom.text = TimeUtils.transformToTicketDate(ticket.validFrom).second
            tvValidateTo.text = TimeUtils.transformToTicketDate(ticket.validTo).second
            // AT cards show the remaining trip count under a changed title. Other periods show a
            // period computed from validTo under the validity title.
            when (ticket.period) {
                TravelCardPeriodType.AT -> {
                    // Both branches set the title as well as the value, because a recycled holder
                    // may still carry the other branch's title.
                    tvValidationPeriodTitle.text = context.getString(R.string.transport_travel_card_travel_count_balance)
                    tvValidationPeriod.text = ticket.validCount.toString()
                }
                else -> {
                    tvValidationPeriodTitle.text = context.getString(R.string.transport_travel_card_validation_period)
                    // transformToTicketPeriod receives the context along with validTo, because it
                    // produces localized text.
                    tvValidationPeriod.text = TimeUtils.transformToTicketPeriod(ticket.validTo, context)
                }
            }
            // The purchase date uses the second component of transformToTicketDate and the
            // purchase time uses the first, each from its own call on dateTime.
            tvPurchaseDate.text = TimeUtils.transformToTicketDate(ticket.dateTime).second
            tvPurchaseTime.text = TimeUtils.transformToTicketDate(ticket.dateTime).first
        }
    }
}
