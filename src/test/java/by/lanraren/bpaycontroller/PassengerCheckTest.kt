/*
 * Covers passenger checks from a blocked vehicle's check screen: the phone lookup and its list of
 * tickets and travel cards, refused phone lengths, card rebinding, server errors, and the
 * inspector's QR code. Expected dates and times come from the backend fake's rows, read by
 * reflection and formatted with the same patterns the cards show, so the assertions follow the
 * fixture data. Status colours are compared as ints resolved from the app's colour resources. The
 * card helpers scroll each position into view before reading it.
 */
package by.lanraren.bpaycontroller

import android.graphics.drawable.BitmapDrawable
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.lanraren.bpaycontroller.data.enums.TicketStatus
import by.lanraren.bpaycontroller.data.transport.check.Ticket
import by.lanraren.bpaycontroller.ui.adapters.MyTicketsValidationRecyclerAdapter
import by.lanraren.bpaycontroller.utils.CustomDialogFragment
import by.lanraren.bpaycontroller.utils.setVehicleId
import com.google.android.material.card.MaterialCardView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.util.ReflectionHelpers

/** Issue 6: from the check screen of a blocked vehicle, a passenger's tickets and travel cards by phone, and the inspector's QR. */
class PassengerCheckTest : AppRun() {

    /**
     * Getters resolve the colour each time against the application context.
     */
    private val green get() = ContextCompat.getColor(app, R.color.ticket_green)
    private val orange get() = ContextCompat.getColor(app, R.color.ticket_orange)
    private val red get() = ContextCompat.getColor(app, R.color.ticket_red)

    @Test
    fun phoneCheckListsTicketsThenTravelCards() {
        blockBus()
        checkPhone("4567")
        // Tickets come first (paid in green, repeated scan in orange), then travel cards. The item
        // count confirms no extra items.
        assertEquals(listOf(green, orange, green, green), (0 until 4).map { colour(card(it)) })
        assertEquals(4, list().adapter!!.itemCount)

        // The card shows the full phone number, although only its last four digits were entered.
        val paid = texts(card(0))
        assertTrue(paid.toString(), paid.containsAll(listOf(
            app.getString(R.string.transport_type_bus) + " №100", app.getString(R.string.ticket_valid_status_paid), "T-0009001",
            "Минск", "Автобусный парк №1", "1234", "0,90 руб.", "Площадь Независимости", "ДС Уручье — Площадь Независимости",
            "+375291234567", date(ticket(9001, "dateTime")), time(ticket(9001, "dateTime"))
        )))
        // The repeat-scan card shows the time of the ticket's validDateTimeLast field followed by
        // " - 3".
        val repeated = texts(card(1))
        assertTrue(repeated.toString(), repeated.containsAll(listOf(
            "T-0009002", app.getString(R.string.ticket_valid_status_paid), "1",
            time(ticket(9002, "validDateTimeLast")) + " - 3", "Билет уже проверялся"
        )))
        // The travel card's validity dates and purchase date all come from the fixture row with id
        // 7001.
        val card = texts(card(2))
        assertTrue(card.toString(), card.containsAll(listOf(
            app.getString(R.string.ticket_valid_status_valid), app.getString(R.string.travel_card_period_month),
            app.getString(R.string.travel_card_type, app.getString(R.string.travel_card_type_bus_trolley)), "TC-0007001",
            "55 руб.", "Автобусный парк №1", "Минск", date(travelCard(7001, "validFrom")), date(travelCard(7001, "validTo")),
            date(travelCard(7001, "dateTime"))
        )))
    }

    @Test
    fun phoneOfOtherLengthIsRefusedAndInvalidCardsAreRed() {
        blockBus()
        click(R.id.btn_check_phone)
        waitFor { destination() == "checkByPhoneFragment" }
        // An empty number, three digits and five digits are all refused, so only exactly four
        // digits pass. Each refusal shows error_enter_phone and stays on the screen.
        for (phone in listOf("", "456", "45678")) {
            type(R.id.phone, phone)
            click(R.id.btn_verify)
            assertTrue("$phone: ${texts()}", texts().contains(app.getString(R.string.error_enter_phone)))
            click(R.id.btnPositive)
            assertEquals("checkByPhoneFragment", destination())
        }
        type(R.id.phone, "4321")
        click(R.id.btn_verify)
        // The ending 4321 returns one invalid ticket and one invalid travel card, both shown in
        // red.
        waitFor { destination() == "showTicketFragment" && list().adapter?.itemCount == 2 }
        assertEquals(listOf(red, red), (0 until 2).map { colour(card(it)) })
        assertTrue(texts(card(0)).containsAll(listOf("T-0009003", app.getString(R.string.ticket_valid_status_invalid))))
        assertTrue(texts(card(1)).containsAll(listOf(
            "TC-0007002", app.getString(R.string.ticket_valid_status_invalid), app.getString(R.string.travel_card_period_at),
            app.getString(R.string.transport_travel_card_travel_count_balance), "0", time(travelCard(7002, "dateTime"))
        )))
    }

    @Test
    fun recycledTicketCardShowsRouteAgain() {
        blockBus()
        checkPhone("4567")
        val adapter = list().adapter as MyTicketsValidationRecyclerAdapter
        // The first item is a Ticket, so copy can vary its status and route.
        val full = adapter.tickets.first() as Ticket
        for (status in listOf(TicketStatus.PAID, TicketStatus.REPEAT_SCAN, TicketStatus.INVALID)) {
            // A blank routeStationFrom hides the route. Binding the same holder to the full ticket
            // afterwards checks that a reused holder shows the route and line again. This is
            // repeated for each status.
            adapter.tickets = listOf(full.copy(status = status, routeStationFrom = ""), full.copy(status = status))
            // Creating and binding directly, outside layout, lets one holder be bound twice in a
            // row.
            val holder = adapter.createViewHolder(list(), adapter.getItemViewType(0))
            adapter.bindViewHolder(holder, 0)
            assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.tv_route).visibility)
            adapter.bindViewHolder(holder, 1)
            assertEquals(listOf(View.VISIBLE, View.VISIBLE),
                listOf(R.id.tv_route, R.id.view_route_line).map { holder.itemView.findViewById<View>(it).visibility })
        }
    }

    @Test
    fun serverErrorShowsItsMessageAndOkGoesBack() {
        blockBus()
        // Changing the stored vehicle id after blocking makes the check request name vehicle 999,
        // which the backend answers with a not-found message.
        PreferenceManager.getDefaultSharedPreferences(app).setVehicleId(999)
        click(R.id.btn_check_phone)
        waitFor { destination() == "checkByPhoneFragment" }
        type(R.id.phone, "4567")
        click(R.id.btn_verify)
        waitFor { texts().contains("Транспортное средство не найдено") }
        click(R.id.btnPositive)
        // OK on the error returns to the phone screen, not further back.
        assertEquals("checkByPhoneFragment", destination())
    }

    @Test
    fun errorDialogStillClosesAfterRotation() {
        blockBus()
        PreferenceManager.getDefaultSharedPreferences(app).setVehicleId(999)
        checkPhone("4567") { texts().contains("Транспортное средство не найдено") }
        controller.recreate()
        // the dialog the system restored, without its listener, and the one the recreated screen shows again
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().size == 2 }
        // Both dialogs need their own OK. Afterwards none is left and the phone screen remains.
        repeat(2) { click(R.id.btnPositive) }
        assertNull(dialog())
        assertEquals("checkByPhoneFragment", destination())
    }

    @Test
    fun qrCheckShowsInspectorsQrAndCloses() {
        blockBus()
        click(R.id.btn_check_qr)
        waitFor { destination() == "checkByQRFragment" && (view(R.id.iv_qr_code) as ImageView).drawable is BitmapDrawable }
        val bitmap = ((view(R.id.iv_qr_code) as ImageView).drawable as BitmapDrawable).bitmap
        // The code is drawn at 300 by 300 pixels.
        assertEquals(300 to 300, bitmap.width to bitmap.height)
        val pixels = IntArray(300 * 300).also { bitmap.getPixels(it, 0, 300, 0, 0, 300, 300) }
        // The pixels are copied as ARGB ints with a row stride of 300 and decoded with ZXing. The
        // decoded text must equal controller_qr_template filled with the inspector's code.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(300, 300, pixels)))).text
        assertEquals(app.getString(R.string.controller_qr_template, "CTRL-101-1001"), text)

        click(R.id.btn_close)
        // Close returns to the check screen of the blocked vehicle.
        assertEquals("checkTicketFragment", destination())
    }

    /** Checks the phone ending, then waits until [shown] holds: by default the list of tickets and travel cards. */
    private fun checkPhone(
        phone: String,
        shown: () -> Boolean = { destination() == "showTicketFragment" && list().adapter?.itemCount ?: 0 > 0 }
    ) {
        click(R.id.btn_check_phone)
        waitFor { destination() == "checkByPhoneFragment" }
        type(R.id.phone, phone)
        click(R.id.btn_verify)
        waitFor(shown)
    }

    /**
     * Looked up anew each time, since the screen may have been recreated.
     */
    private fun list() = view(R.id.recyclerView) as RecyclerView

    /** The card at [position], scrolled into view. */
    private fun card(position: Int): View {
        list().scrollToPosition(position)
        // A holder exists only after the scroll has been laid out.
        waitFor { list().findViewHolderForAdapterPosition(position) != null }
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The card's status colour: the status badge of a ticket, the status text of a travel card. */
    private fun colour(card: View): Int = card.findViewById<MaterialCardView>(R.id.cv_status)?.cardBackgroundColor?.defaultColor
        ?: (card.findViewById<TextView>(R.id.tv_travel_card_status) ?: card.findViewById(R.id.tv_hint_status)).currentTextColor

    private fun texts(view: View): List<String> = when {
        // Hidden subtrees add nothing, so GONE fields never satisfy containsAll. Blank texts are
        // dropped as well.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun row(table: String, id: Int, field: String): String =
        ReflectionHelpers.getField<List<Map<String, Any?>>>(backend, table).first { (it["id"] as Number).toInt() == id }[field] as String

    private fun ticket(id: Int, field: String) = row("tickets", id, field)

    private fun travelCard(id: Int, field: String) = row("travelCards", id, field)

    /**
     * Parses an ISO offset date-time and formats it in that value's own offset.
     */
    private fun date(value: String) = OffsetDateTime.parse(value).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    private fun time(value: String) = OffsetDateTime.parse(value).format(DateTimeFormatter.ofPattern("HH:mm"))
}
