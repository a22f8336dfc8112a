/*
 * Fills a transport ticket card from a TicketDto. The generated model sets ticket, then bind
 * pushes each field into views looked up once at construction. The title is built from vehicle
 * type and route number, the price goes through cutNumber, and TimeUtils splits out date and time.
 * The route line is shown only when both end stations exist.
 */
package by.lanraren.bpaycontroller.ui.adapters.holders

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.data.TicketDto
import by.lanraren.bpaycontroller.ui.adapters.EnumUtil
import by.lanraren.bpaycontroller.ui.adapters.cutNumber
import by.lanraren.bpaycontroller.utils.TimeUtils
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TicketModelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Nullable only so the view can be constructed; it must be set before Epoxy calls bind.
     */
    @set:ModelProp
    var ticket: TicketDto? = null

    private val transportType: TextView
    private val ticketNumber: TextView
    private val autoparkCity: TextView
    private val autoparkData: TextView
    private val vehicleNumber: TextView
    private val ticketPrice: TextView
    private val routeStationValid: TextView
    private val purchaseDate: TextView
    private val purchaseTime: TextView
    private val tvRoute: TextView
    private val bottomSeparator: View

    init {
        inflate(context, R.layout.item_transport_ticket, this)
        transportType = findViewById(R.id.transportType)
        ticketNumber = findViewById(R.id.ticket_number)
        autoparkCity = findViewById(R.id.autoparkCity)
        autoparkData = findViewById(R.id.autoparkData)
        vehicleNumber = findViewById(R.id.vehicleNumber)
        ticketPrice = findViewById(R.id.ticket_price)
        routeStationValid = findViewById(R.id.routeStationValid)
        purchaseDate = findViewById(R.id.purchase_date)
        purchaseTime = findViewById(R.id.purchase_time)
        tvRoute = findViewById(R.id.tv_route)
        bottomSeparator = findViewById(R.id.bottom_separator)
    }

    @AfterPropsSet
    fun bind() {
        // Fails with NullPointerException if the model was bound without a ticket.
        val ticket = ticket!!
        transportType.text = StringBuilder().apply {
            append(EnumUtil.getTransportTypeName(context, ticket.vehicleType.name))
            // For routeNumber "12" the title becomes the type name, a space, the number_symbol
            // string and 12; a null or blank route number leaves only the type name.
            if (!ticket.routeNumber.isNullOrBlank()) {

                append(" ${context.getString(R.string.number_symbol)}${ticket.routeNumber}")
            }
        }


        ticketNumber.text = ticket.number
        autoparkCity.text = ticket.autoparkCity
        autoparkData.text = ticket.autoparkName
        vehicleNumber.text = ticket.vehicleNumber
        // cutNumber formats the price, which is then placed into the sum_of_something template.
        ticketPrice.text = context.getString(R.string.sum_of_something, ticket.price.cutNumber())
        routeStationValid.text = ticket.routeStationTo
        // transformToTicketDate returns a pair whose second part is the date and whose first part
        // is the time; it is computed once for each of the two views.
        purchaseDate.text = TimeUtils.transformToTicketDate(ticket.dateTime).second
        purchaseTime.text = TimeUtils.transformToTicketDate(ticket.dateTime).first
        // The route line and its separator are hidden when either end station is blank, and shown
        // again otherwise, since a recycled view may come with them hidden.
        if (ticket.routeStationFrom.isNullOrBlank() || ticket.routeStationTo.isNullOrBlank()) {
            bottomSeparator.visibility = View.GONE
            tvRoute.visibility = View.GONE
        } else {
            bottomSeparator.visibility = View.VISIBLE
            tvRoute.visibility = View.VISIBLE
        }
        // The text is set regardless of visibility, so a hidden route line still holds this
        // ticket's name.
        tvRoute.text = ticket.routeName
    }
}
