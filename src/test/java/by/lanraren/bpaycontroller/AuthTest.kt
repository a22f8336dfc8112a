/*
 * Drives the sign-in flows end to end through the UI against BackendStandIn and checks what they
 * leave behind. The checks cover the screen reached, the texts shown, the default-preference keys,
 * the key alias, and how the backend answers the stored token. The later-launch tests sign in,
 * relaunch and enter the PIN again to check the start screen and token renewal. The token tests
 * make the backend refuse tokens and then check the refresh, retry and logout paths.
 */
package by.lanraren.bpaycontroller

import android.preference.PreferenceManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import by.lanraren.bpaycontroller.utils.getKeyAlias
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 4: activation, PIN creation and entry, change of controller, token refresh (JOBS J1–J5, J19). */
class AuthTest : AppRun() {

    /**
     * Reads the PIN screen's header. Off that layout, findViewById returns null and the read
     * throws.
     */
    private fun title() = activity.findViewById<TextView>(R.id.tvTitle).text.toString()

    /** HTTP status of a Bearer call made to the stand-in with [token]: 401 once the token is revoked or expired. */
    private fun bearerStatus(token: String): Int =
        (URL(backend.baseUrl + "ms-transport/inspector/qr").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            // Reading responseCode sends the request and reads the status before the connection
            // closes.
            responseCode.also { disconnect() }
        }

    @Test
    fun activationIdentifiesInspectorAndOpensPinScreen() {
        activate("ACT-INSP-101", "1001")

        // The create title, not the enter title, because this account has no PIN yet.
        assertEquals(app.getString(R.string.pin_title_create), title())
        assertTrue(texts().containsAll(listOf("Иванов Иван Иванович", "Автобусный парк №1")))
        assertEquals("Иванов Иван Иванович", prefs.getString("USER_NAME", null))
        assertEquals("1001", prefs.getString("SERVICE_NUMBER", null))
        // Read through prefs.all to check the stored type as well: 101 must be an Int, not a
        // String or a Long.
        assertEquals(101, prefs.all["INSPECTOR_ID"])
        assertEquals("Автобусный парк №1", prefs.getString("AUTOPARK_NAME", null))
    }

    @Test
    fun qrWithoutActivationPrefixIsRejectedAndScannerReArmed() {
        launch()
        click(R.id.btn_activate)
        // The link does not start with the activation prefix, so the scanner must refuse it and
        // show a dialog.
        scan("https://example.com/?app_link=ACT-INSP-101=&utm_medium=qr") { dialog() != null }
        assertTrue(texts().contains(app.getString(R.string.invalidate_controller_qr)))
        dismissDialog()

        // A second scan that succeeds proves the scanner works again after the dialog closed.
        scan(activationQr("ACT-INSP-101")) { destination() == "serviceNumberFragment" }
        assertEquals("serviceNumberFragment", destination())
    }

    @Test
    fun unknownActivationQrShowsServerMessage() {
        launch()
        click(R.id.btn_activate)
        // An unknown QR value still reaches the service-number screen; the refusal comes only
        // after both values are sent.
        scan(activationQr("ACT-UNKNOWN")) { destination() == "serviceNumberFragment" }
        type(R.id.service_number, "1001")
        click(R.id.btn_enter)
        waitFor { dialog() != null }

        // The message is the backend's reply text, shown as it arrives.
        assertTrue(texts().contains("Сотрудник не найден. Проверьте QR-код активации и табельный номер"))
        assertEquals("serviceNumberFragment", destination())
    }

    @Test
    fun firstPinTwiceRegistersAndOpensInspectorHome() {
        signIn("ACT-INSP-101", "1001", "1234")

        assertEquals("mainScreenFragment", destination())
        // After registration, getKeyAlias returns the PIN that was entered.
        assertEquals("1234", getKeyAlias())
        assertTrue(prefs.getBoolean("REGISTRATION_STATUS", false))
        assertEquals("INSPECTOR", prefs.getString("INSPECTOR_ROLE", null))
        // A 200 shows the stored token is one the backend issued and still accepts.
        assertEquals(200, bearerStatus(prefs.getString("TOKEN", "")!!))
        // Locks the backend while reading its request log, which its threads write to. No request
        // may contain "password" in either case.
        assertTrue(synchronized(backend) { backend.requests.none { "password" in it.lowercase() } })
    }

    @Test
    fun driverSignInOpensDriverHome() {
        signIn("ACT-DRV-102", "2002", "4321")

        assertEquals("minibusMainFragment", destination())
        assertEquals("DRIVER", prefs.getString("INSPECTOR_ROLE", null))
        // A driver's id is stored under AUDITOR_ID, not INSPECTOR_ID.
        assertEquals(102, prefs.all["AUDITOR_ID"])
    }

    @Test
    fun differentRepeatedPinShowsErrorAndRegistersNothing() {
        activate("ACT-INSP-101", "1001")
        enterPin("1234")
        // After the first entry the title switches to the repeat prompt.
        assertEquals(app.getString(R.string.pin_title_repeat), title())
        enterPin("5678")
        waitFor { dialog() != null }

        assertTrue(texts().contains(app.getString(R.string.error_pin_repeat)))
        // Nothing is registered after the mismatch, so no alias exists yet.
        assertNull(getKeyAlias())
        assertEquals("createPinFragment", destination())
        dismissDialog()
        // The screen stays on the repeat step, so one matching entry now completes registration.
        enterPin("1234")
        waitFor { destination() == "mainScreenFragment" }
    }

    @Test
    fun registeredInspectorOnNewDeviceEntersPinOnce() {
        activate("ACT-INSP-103", "1003")
        // This account is already registered, so the screen asks for the existing PIN and a single
        // entry is enough.
        assertEquals(app.getString(R.string.pin_title_enter), title())

        enterPin("1234")
        waitFor { destination() == "mainScreenFragment" }
        assertEquals("1234", getKeyAlias())
    }

    @Test
    fun laterLaunchStartsOnPinScreenAndRightPinOpensHome() {
        signIn(pin = "1234")
        relaunch()

        assertEquals("createPinFragment", destination())
        assertEquals(app.getString(R.string.pin_title_enter), title())
        // No back arrow on the PIN screen at a later launch.
        assertNull(activity.findViewById<Toolbar>(R.id.toolbarCreatePin).navigationIcon)
        assertTrue(texts().containsAll(listOf("Иванов Иван Иванович", "Автобусный парк №1")))
        val oldToken = prefs.getString("TOKEN", "")
        enterPin("1234")
        waitFor { destination() == "mainScreenFragment" }
        // Entering the PIN brings a new token instead of reusing the old one.
        assertNotEquals(oldToken, prefs.getString("TOKEN", ""))
    }

    @Test
    fun laterLaunchRefusesPinThatIsNotTheAlias() {
        signIn(pin = "1234")
        relaunch()
        enterPin("9999")
        // The wrong PIN ends in a dialog, and the screen stays on the PIN step.
        waitFor { dialog() != null }

        assertTrue(texts().contains(app.getString(R.string.error_wrong_password)))
        assertEquals("createPinFragment", destination())
    }

    @Test
    fun laterLaunchWithTokenRefusedShowsAuthenticationError() {
        signIn("ACT-INSP-101", "1001", "1234")
        // The inspector is identified on another device, which binds the account to that device's id
        (URL(backend.baseUrl + "ms-transport/inspector/identification?scannedQR=ACT-INSP-101&code=1001&appId=other-device")
            .openConnection() as HttpURLConnection).run { requestMethod = "POST"; responseCode; disconnect() }
        // After the identification from the other device, the test expects sign-in with this
        // device's stored token to fail.
        relaunch()
        enterPin("1234")
        waitFor { dialog() != null }

        assertTrue(texts().contains("Ошибка аутентификации"))
        assertEquals("createPinFragment", destination())
    }

    @Test
    fun changeControllerRevokesTokenAndClearsAllButTheme() {
        signIn()
        // commit rather than apply, so the value is written before the relaunch reads preferences.
        prefs.edit().putBoolean("DARK_THEME", true).commit()
        val token = prefs.getString("TOKEN", "")!!
        relaunch()
        click(R.id.btn_change_controller)
        waitFor { destination() == "activateFragment" }

        // The old token is now refused, so changing controller revoked it on the backend.
        assertEquals(401, bearerStatus(token))
        // Only DARK_THEME survives; every other key, TOKEN included, is gone.
        assertEquals(mapOf("DARK_THEME" to true), prefs.all)
    }

    @Test
    fun unauthorizedCallRefreshesTokensAndIsRepeated() {
        signIn()
        val token = prefs.getString("TOKEN", "")
        val refresh = prefs.getString("REFRESH_TOKEN", "")
        // The backend now refuses the current tokens, so the app's next call must refresh first.
        backend.expireTokens()
        click(R.id.btn_block_via_garage_number)
        // The city list loading proves the refused call was repeated after the refresh.
        waitFor { destination() == "availableCitiesFragment" && texts().contains("Гродно") }

        assertNotEquals(token, prefs.getString("TOKEN", ""))
        assertNotEquals(refresh, prefs.getString("REFRESH_TOKEN", ""))
        assertEquals(200, bearerStatus(prefs.getString("TOKEN", "")!!))
    }

    @Test
    fun callStillRefusedAfterRefreshShowsErrorWithoutRefreshingAgain() {
        signIn()
        // With -1 seconds, tokens issued from now on are already expired, so even the refreshed
        // token is refused.
        backend.tokenSeconds = -1
        backend.expireTokens()
        // Counts token-endpoint posts in the backend's log, under its lock.
        val grants = { synchronized(backend) { backend.requests.count { it.startsWith("POST /ms-transportctrl/oauth/token") } } }
        val before = grants()
        click(R.id.btn_block_via_garage_number)
        waitFor { texts().contains("Требуется повторная авторизация") }
        // Exactly one more grant: the app refreshes once and does not try again after the second
        // refusal.
        assertEquals(before + 1, grants())
    }

    @Test
    fun refusedRefreshLogsOutToPinScreen() {
        signIn()
        // With the refresh token refused as well, the app has to end the session.
        backend.expireTokens(refreshToo = true)
        click(R.id.btn_block_via_garage_number)
        waitFor { destination() == "createPinFragment" }

        assertEquals(app.getString(R.string.pin_title_enter), title())
        // After this logout the stored PIN still works and opens a fresh session.
        enterPin("1234")
        waitFor { destination() == "mainScreenFragment" }
    }
}
