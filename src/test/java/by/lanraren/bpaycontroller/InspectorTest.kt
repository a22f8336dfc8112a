/*
 * Drives the inspector's flows through the running activity and checks the results in three
 * places: what the screen shows, the saved preferences, and the block records the backend fake
 * keeps. Each test starts from the inherited signIn or blockBus and moves on by clicks. Before
 * each assertion it waits on the navigation destination, because navigation and loading finish
 * some time after the click. The private helpers at the end do three jobs: they bring carousel
 * items into view, work out which Lottie symbol an item plays by comparing compositions, and click
 * a label through its nearest clickable ancestor. Block records are read by reflection and keyed
 * by vehicle id.
 */
package by.lanraren.bpaycontroller

import android.Manifest
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import by.lanraren.bpaycontroller.utils.getAutoparkCity
import by.lanraren.bpaycontroller.utils.getAutoparkId
import by.lanraren.bpaycontroller.utils.getAutoparkOrganizationName
import by.lanraren.bpaycontroller.utils.getCheckLogoId
import by.lanraren.bpaycontroller.utils.getVehicleId
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Issue 5: the inspector's home, blocking a vehicle by its QR or garage number, the check screen and unblocking. */
class InspectorTest : AppRun() {


    /**
     * The order of this list defines the symbol numbers: logo() returns the list index plus one,
     * so logo_4 is symbol 4. Reordering the list changes every expected symbol.
     */
    private val logos = listOf(R.raw.logo_1, R.raw.logo_2, R.raw.logo_3, R.raw.logo_4, R.raw.logo_5)

    @Test
    fun homeShowsInspectorAndOpensSettings() {
        signIn()
        assertEquals("mainScreenFragment", destination())
        assertTrue(texts().containsAll(listOf(
            "Иванов Иван Иванович", app.getString(R.string.service_number, "1001"), "Автобусный парк №1"
        )))
        clickToolbarIcon(R.id.toolbarMain)
        assertEquals("settingsFragment", destination())
    }

    @Test
    fun blockByQrShowsVehicleAndSendsChosenSymbol() {
        signIn()
        scanVehicle("VEH-BUS-501")
        assertTrue(texts().containsAll(listOf(
            "Автобусный парк №1", app.getString(R.string.bus_number, "100"), "Минск", "ДС Уручье — Площадь Независимости",
            app.getString(R.string.garage_number_template, "1234")
        )))
        // Five items mapped to a set equal to 1..5 means each symbol appears exactly once. The
        // order on screen is not checked.
        assertEquals((1..5).toSet(), (0 until 5).map { logo(symbol(it)) }.toSet())
        // The first item starts selected, and it is the only selected item.
        assertEquals(listOf(true, false, false, false, false), (0 until 5).map { selected(symbol(it)) })
        symbol(3).performClick()
        // idle lets the click's rebinding run before the selection flags are read again.
        idle()
        assertEquals(listOf(false, false, false, true, false), (0 until 5).map { selected(symbol(it)) })
        // The chosen symbol is captured before blocking and then compared in three places: the
        // backend's validationCode, the saved check logo, and the loading animation on the check
        // screen.
        val chosen = logo(symbol(3))

        click(R.id.btn_block_transport)
        waitFor { destination() == "checkTicketFragment" }
        // The record key 501 is the vehicle scanned as VEH-BUS-501. The validationCode holds the
        // symbol number, 1..5.
        assertEquals(chosen, blocks()[501]!!["validationCode"])
        assertEquals(chosen, prefs.getCheckLogoId())
        assertEquals(chosen, logo(view(R.id.selected_loading)))
        assertTrue(texts().containsAll(listOf(
            app.getString(R.string.bus_number, "100"), app.getString(R.string.garage_number_template, "1234")
        )))
    }

    @Test
    fun scannerRefusesOtherQrAndUnknownVehicleAndShowsRegistrationNumber() {
        signIn()
        click(R.id.btn_block_transport)
        waitFor { destination() == "scanningQRFragment" }
        // A web address that carries a vehicle code as a query parameter is still refused, because
        // only the vehicleQr format is accepted. The invalidate_qr dialog appears at once.
        scan("https://example.com/?app_link=VEH-BUS-501&utm_medium=poster") { dialog() != null }
        assertTrue(texts().contains(app.getString(R.string.invalidate_qr)))
        click(R.id.btnPositive)

        scan(vehicleQr("VEH-NONE-999")) { dialog() != null }
        // The dialog opens first and the server's message fills it in later, so the test waits for
        // the text separately. After OK the scanner stays open.
        waitFor { texts().contains("Транспортное средство не найдено") }
        click(R.id.btnPositive)
        assertEquals("scanningQRFragment", destination())

        // A minibus shows its registration number in place of a garage number. The vehicle id 503
        // is stored.
        scan(vehicleQr("VEH-MINIBUS-503")) { destination() == "blockSaleFragment" }
        assertTrue(texts().containsAll(listOf(
            app.getString(R.string.minibus_number, "1Т"), "Гродно", app.getString(R.string.registration_number_template, "AA 0503-4")
        )))
        assertEquals(503, prefs.getVehicleId())
    }

    @Test
    fun blockByGarageNumberThenOrganizationIsRemembered() {
        signIn()
        click(R.id.btn_block_via_garage_number)
        // Cities load asynchronously, so the test waits until both are listed, not just until the
        // screen opens.
        waitFor { destination() == "availableCitiesFragment" && texts().containsAll(listOf("Минск", "Гродно")) }
        clickText("Минск")
        waitFor { destination() == "cityOrganizationFragment" && texts().contains("Троллейбусный парк №2") }
        assertTrue(texts().contains("Автобусный парк №1"))
        // The organization list is filtered by the chosen city: the Grodno park must be absent
        // after choosing Minsk.
        assertFalse(texts().contains("Гродненский автопарк №1"))
        clickText("Троллейбусный парк №2")
        waitFor { destination() == "blockByGarageNumberFragment" }
        assertTrue(texts().contains("Троллейбусный парк №2"))

        click(R.id.btn_block)
        // Blocking with an empty garage number keeps the screen open.
        assertEquals("blockByGarageNumberFragment", destination())
        type(R.id.garage_number, "2101")
        click(R.id.btn_block)
        waitFor { destination() == "blockSaleFragment" }
        assertTrue(texts().containsAll(listOf(
            "Троллейбусный парк №2", app.getString(R.string.trolley_number, "33"), "Минск", "ДС Серебрянка — Вокзал",
            app.getString(R.string.garage_number_template, "2101")
        )))
        assertNull(dialog())
        // The choice is remembered: park id 2, its city and name, and vehicle 502, which was found
        // by garage number 2101.
        assertEquals(listOf(2, "Минск", "Троллейбусный парк №2", 502),
            listOf(prefs.getAutoparkId(), prefs.getAutoparkCity(), prefs.getAutoparkOrganizationName(), prefs.getVehicleId()))

        // Backs up to four times but stops at home, so extra presses don't leave the app.
        repeat(4) { if (destination() != "mainScreenFragment") { pressBack() } }
        click(R.id.btn_block_via_garage_number)
        // The second time goes straight to the garage-number screen with the remembered
        // organization, skipping the choice of city and organization.
        assertEquals("blockByGarageNumberFragment", destination())
        assertTrue(texts().contains("Троллейбусный парк №2"))
        type(R.id.garage_number, "2101")
        click(R.id.btn_block)
        waitFor { destination() == "blockSaleFragment" }
        assertTrue(texts().contains(app.getString(R.string.trolley_number, "33")))
    }

    @Test
    fun checkScreenCountsDownSwallowsBackAndEndsAtHome() {
        blockBus()
        // The title is formatted from minutes and seconds. Any second is accepted because the
        // exact elapsed time varies. Showing 14 minutes at the start means a 15-minute window.
        assertTrue(timer() in (0..59).map { app.getString(R.string.block_transport_title, 14, it) })
        // Advancing the main looper's clock by 5 minutes moves the countdown to 9 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertTrue(timer() in (0..59).map { app.getString(R.string.block_transport_title, 9, it) })

        // Back is swallowed while the countdown runs.
        pressBack()
        assertEquals("checkTicketFragment", destination())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        // After 15 minutes in all, the check screen returns home on its own.
        assertEquals("mainScreenFragment", destination())
    }

    @Test
    fun unblockTellsAndReturnsHome() {
        blockBus()
        assertTrue(blocks().containsKey(501))

        click(R.id.btn_unblock)
        waitFor { texts().contains("Транспорт разблокирован") }
        // Unblocking removes the record for vehicle 501 from the backend.
        assertFalse(blocks().containsKey(501))
        click(R.id.btnPositive)
        assertEquals("mainScreenFragment", destination())
    }

    @Test
    fun locationUnavailableLeavesZeroCoordinatesOnBlockAndUnblock() {
        // The permission is granted, but no location fix arrives, so the block is still sent with
        // latitude 0.0.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        blockBus()
        assertEquals(0.0, (blocks()[501]!!["latitude"] as Number).toDouble(), 0.0)
        click(R.id.btn_unblock)
        waitFor { texts().contains("Транспорт разблокирован") }
    }

    @Test
    fun rotationWhileLoadingClosesTheProgressDialog() {
        signIn()
        // Everything runs while this thread holds the backend's monitor. Any backend code that
        // locks the same object has to wait, so the progress dialog is checked while loading is
        // still pending.
        synchronized(backend) {
            click(R.id.btn_block_via_garage_number)
            val progress = ShadowDialog.getLatestDialog()
            assertTrue(progress.isShowing)
            controller.recreate()
            // Recreating the activity must dismiss the old progress dialog, not leave it showing.
            assertFalse(progress.isShowing)
        }
    }

    private fun scanVehicle(value: String) {
        click(R.id.btn_block_transport)
        waitFor { destination() == "scanningQRFragment" }
        // Waits for the sale screen, which opens only once the scanned vehicle is found.
        scan(vehicleQr(value)) { destination() == "blockSaleFragment" }
    }

    /** The security symbol at [position] of the carousel, scrolled into view. */
    private fun symbol(position: Int): View {
        val carousel = view(R.id.carousel) as RecyclerView
        carousel.scrollToPosition(position)
        // A holder exists only after the scroll has been laid out, so the test waits before
        // reading it.
        waitFor { carousel.findViewHolderForAdapterPosition(position) != null }
        return carousel.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The selection flag sits on logo_container, not on the item's root view.
     */
    private fun selected(item: View) = item.findViewById<View>(R.id.logo_container).isSelected

    /** The symbol (1..5) whose Lottie animation [item] shows. */
    private fun logo(item: View): Int {
        // The item is either the animation itself, as with the check screen's selected_loading, or
        // a row containing animation_logo.
        val animation = item as? LottieAnimationView ?: item.findViewById(R.id.animation_logo)
        waitFor { animation.composition != null }
        // Compares by identity against Lottie's cached composition for each raw resource. A match
        // at index 3 gives 4; no match gives -1 + 1 = 0.
        return logos.indexOfFirst { LottieCompositionFactory.fromRawResSync(app, it).value === animation.composition } + 1
    }

    private fun timer() = (view(R.id.block_timer) as TextView).text.toString()

    /**
     * The generic type is unchecked. It relies on the backend's blocks field holding maps keyed by
     * vehicle id.
     */
    private fun blocks(): Map<Int, Map<String, Any?>> = ReflectionHelpers.getField(backend, "blocks")

    private fun clickText(text: String) {
        // Depth-first from the decor view. It returns the first TextView whose text matches
        // exactly.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val found = find(activity.window.decorView)!!
        // Walks up the parents to the first view with a click listener, since rows usually handle
        // clicks on a container rather than on the label. It throws if the text or a clickable
        // ancestor is missing.
        generateSequence(found) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }
}
