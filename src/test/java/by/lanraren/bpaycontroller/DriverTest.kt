/*
 * Tests the driver role through the UI. DriverRun signs the driver in and opens a shift on vehicle
 * 503. Each test checks the screens and texts, the preference helpers, and the backend's shift
 * record. The monitoring tests read the meter screen and count minibus requests on the backend to
 * check polling across pause and resume.
 */
package by.lanraren.bpaycontroller

import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.preference.PreferenceManager
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import by.lanraren.bpaycontroller.utils.getOpenShiftTime
import by.lanraren.bpaycontroller.utils.getVehicleType
import by.lanraren.bpaycontroller.utils.isOpenShift
import by.lanraren.bpaycontroller.utils.setFirebaseToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Issue 8 (JOBS J15–J17): the driver's home, opening a minibus shift, the shift screen and closing it, meter monitoring. */
class DriverTest : DriverRun() {

    @Test
    fun homeShowsDriverAndSettingsIcon() {
        // Sign-in lands on the driver home, whose texts include the service-number template filled
        // with 2002.
        signInDriver()
        assertEquals("minibusMainFragment", destination())
        assertTrue(texts().containsAll(listOf("Петров Пётр Петрович", app.getString(R.string.service_number, "2002"), "Гродненский автопарк №1")))
        clickToolbarIcon(R.id.toolbarMainMinibus)
        assertEquals("settingsFragment", destination())
    }

    @Test
    fun openShiftSendsDriverVehicleAndStoredPushToken() {
        signInDriver()
        // The push token is stored before opening, so the open request can carry it.
        prefs.setFirebaseToken("push-token-102")
        click(R.id.btn_open_shift)
        // The click navigates synchronously, so no wait is needed before this check.
        assertEquals("scanningQRFragment", destination())
        assertEquals(app.getString(R.string.minibus_scanning_shift_qr_title), text(R.id.tv_title))
        scan(vehicleQr) { destination() == "minibusOpenShiftFragment" }
        assertTrue(texts().containsAll(listOf("Гродненский автопарк №1", app.getString(R.string.minibus_number, "1Т"), "Гродно",
            "Вокзал — Девятовка", app.getString(R.string.registration_number_template, "AA 0503-4"))))
        click(R.id.btn_open_shift)
        waitFor { destination() == "minibusShiftFragment" }
        // The backend's shift record for 503 holds exactly the driver id and push token that were
        // sent.
        assertEquals(mapOf("driverId" to 102, "pushToken" to "push-token-102"), backend.shift(503))
        assertTrue(prefs.isOpenShift())
        // The open time is two-digit day and month joined by a dot, a space, then hours and
        // minutes joined by a colon.
        assertTrue(prefs.getOpenShiftTime().matches(Regex("\\d\\d\\.\\d\\d \\d\\d:\\d\\d")))
        assertEquals("MINIBUS", prefs.getVehicleType())
    }

    @Test
    fun pinWithShiftOpenGoesStraightToShiftScreen() {
        signInDriver()
        openShift()
        relaunch()
        assertEquals("createPinFragment", destination())
        enterPin("1234")
        // With a shift open, the PIN leads straight to the shift screen instead of the driver
        // home.
        waitFor { destination() == "minibusShiftFragment" }
        assertTrue(texts().containsAll(listOf(app.getString(R.string.minibus), app.getString(R.string.registration_number_template, "AA 0503-4"))))
    }

    @Test
    fun shiftScreenSwallowsBackAndClosesShift() {
        signInDriver()
        openShift()
        assertTrue(texts().containsAll(listOf(app.getString(R.string.minibus_number, "1Т"), app.getString(R.string.registration_number_template, "AA 0503-4"))))
        // Back is swallowed, so the destination stays minibusShiftFragment.
        pressBack()
        assertEquals("minibusShiftFragment", destination())
        click(R.id.btn_close_shift)
        waitFor { app.getString(R.string.minibus_shift_closed) in texts() }
        // The backend's record for 503 is gone once the closed message shows.
        assertNull(backend.shift(503))
        click(R.id.btnPositive)
        // Confirming the closed message returns to the driver home.
        assertEquals("minibusMainFragment", destination())
        assertFalse(prefs.isOpenShift())
        // Closing resets the stored open time to an empty string.
        assertEquals("", prefs.getOpenShiftTime())
    }

    @Test
    fun closeShiftStillRefusedAfterRefreshShowsErrorAndKeepsShift() {
        signInDriver()
        openShift()
        // The same refused-after-refresh setup as in AuthTest, so the close must fail and change
        // nothing.
        backend.tokenSeconds = -1
        backend.expireTokens()
        click(R.id.btn_close_shift)
        waitFor { texts().contains("Требуется повторная авторизация") }
        assertEquals("minibusShiftFragment", destination())
        assertTrue(prefs.isOpenShift())
        // The backend still holds the shift under driver 102.
        assertEquals(102, backend.shift(503)!!["driverId"])
    }

    @Test
    fun monitoringPausedAndResumedWithinFiveSecondsPollsOnce() {
        openMonitoring()
        // Counts GET requests to the minibus service, which is where the monitoring polls go.
        val reads = { synchronized(backend) { backend.requests.count { it.startsWith("GET /ms-transportmbus/") } } }
        val before = reads()
        // Pause and resume happen within one looper turn; the clock then moves 5 s.
        controller.pause().resume()
        // idleFor moves the main looper clock forward 5 s, firing any timer due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { reads() >= before + 2 }
        // The sleep and idle give any extra poll time to arrive before the count is checked again.
        Thread.sleep(300)
        idle()
        assertEquals(before + 2, reads())
    }

    @Test
    fun monitoringShowsMetersAndEachButtonUpdatesThem() {
        signInDriver()
        openShift()
        // Two fares of 1.25 on 503 make 2 payments with a total of 2,50.
        repeat(2) { backend.payFare(503, 1.25) }
        click(R.id.btn_start_monitoring)
        waitFor { text(R.id.tv_shift_count) == "2" }
        // Station and route counts follow the two fares, while cash stays 0 until its button is
        // pressed.
        assertEquals(listOf("2", "2", "0"), listOf(R.id.tv_station_count, R.id.tv_route_count, R.id.tv_cash_count).map(::text))
        // All three sums read 2,50, with a comma as the decimal separator.
        assertEquals(listOf(sum("2,50"), sum("2,50"), sum("2,50")), listOf(R.id.tv_shift_sum, R.id.tv_station_sum, R.id.tv_route_sum).map(::text))
        // Splits the stored open time at its space into the day part and the time part for the
        // template.
        val (day, time) = prefs.getOpenShiftTime().split(" ")
        assertEquals(app.getString(R.string.minibus_shift_time, day, time), text(R.id.tv_time))

        click(R.id.btn_cash_increment)
        waitFor { text(R.id.tv_cash_count) == "1" }
        click(R.id.btn_cash_reset)
        waitFor { text(R.id.tv_cash_count) == "0" }
        // Station reset zeroes both the station count and its sum.
        click(R.id.btn_station_reset)
        waitFor { text(R.id.tv_station_count) == "0" }
        assertEquals(sum("0"), text(R.id.tv_station_sum))
        click(R.id.btn_route_reset)
        waitFor { text(R.id.tv_route_count) == "0" }
        // Route reset zeroes the route count and sum, while the shift count stays 2.
        assertEquals(listOf("2", sum("0")), listOf(text(R.id.tv_shift_count), text(R.id.tv_route_sum)))

        // Back from monitoring returns to the shift screen instead of leaving it.
        pressBack()
        assertEquals("minibusShiftFragment", destination())
    }

    /**
     * The sum text as the template builds it: label, amount and currency, joined by single spaces.
     */
    private fun sum(amount: String) =
        "${app.getString(R.string.monitoring_sum_total)} $amount ${app.getString(R.string.price_currency_label_rub)}"
}

/** The helpers DriverTest and PushTest share: the signed-in driver, the vehicle QR, the app's preferences. */
abstract class DriverRun : AppRun() {

    /** The minibus QR on vehicle 503 (no garage number, route 1Т) as the scanner expects it. */
    val vehicleQr get() = vehicleQr("VEH-MINIBUS-503")

    /**
     * Uses signIn's default PIN 1234, which the PIN-entry tests type again.
     */
    fun signInDriver() = signIn("ACT-DRV-102", "2002")

    /** From the driver's home: the scanner reads the vehicle's QR, then the shift is opened on it. */
    fun openShift() {
        click(R.id.btn_open_shift)
        scan(vehicleQr) { destination() == "minibusOpenShiftFragment" }
        // The same id is clicked again on the next screen: home opens the scanner, and the
        // open-shift screen confirms.
        click(R.id.btn_open_shift)
        waitFor { destination() == "minibusShiftFragment" }
    }

    /** A shift opened, then its monitoring screen with the meters loaded (none paid yet). */
    fun openMonitoring() {
        signInDriver()
        openShift()
        click(R.id.btn_start_monitoring)
        // A shift count of 0 shows the meters have loaded, since nothing has been paid yet.
        waitFor { text(R.id.tv_shift_count) == "0" }
    }
}
