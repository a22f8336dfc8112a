/*
 * Tests the settings reached from both home screens. The theme switch stores DARK_THEME and
 * recreates the activity in night mode. Changing the PIN takes three entries: current, new and
 * repeat. Logging out clears every preference except DARK_THEME and leaves the old token rejected
 * by the server. Night mode is confirmed both by the delegate's local mode and by the resolved
 * colorPrimary. toggleTheme waits for a new activity instance, because the switch replaces the
 * activity while the destination stays the same.
 */
package by.lanraren.bpaycontroller

import android.preference.PreferenceManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import by.lanraren.bpaycontroller.utils.getKeyAlias
import com.google.android.material.switchmaterial.SwitchMaterial
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 7: settings from the home screens: dark theme, change PIN, log out (JOBS J12–J14). */
class SettingsTest : AppRun() {


    /**
     * The colorPrimary value expected under night resources. The first test asserts its day
     * counterpart.
     */
    private val darkPrimary = 0xFF283593.toInt()

    private fun title() = activity.findViewById<TextView>(R.id.tvTitle).text.toString()

    private fun themeSwitch() = activity.findViewById<SwitchMaterial>(R.id.changeTheme)

    /**
     * Both must hold: the delegate's mode and the colour actually resolved from resources.
     */
    private fun isNight() = activity.delegate.localNightMode == AppCompatDelegate.MODE_NIGHT_YES &&
        activity.getColor(R.color.colorPrimary) == darkPrimary

    /** Taps the settings icon of the home screen's toolbar [toolbarId]. */
    private fun openSettings(toolbarId: Int = R.id.toolbarMain) {
        clickToolbarIcon(toolbarId)
        waitFor { destination() == "settingsFragment" }
    }

    /** Signed in with PIN 1234, the settings' change_pin opens the PIN screen. */
    private fun openChangePin() {
        signIn(pin = "1234")
        openSettings()
        click(R.id.change_pin)
        waitFor { destination() == "createPinFragment" }
    }

    /** Taps the theme switch and waits for the activity it recreates. */
    private fun toggleTheme() {
        val before = activity
        click(R.id.changeTheme)
        // The destination is the same before and after, so the test also waits for a different
        // activity instance. Otherwise the wait would pass at once.
        waitFor { activity !== before && destination() == "settingsFragment" }
    }

    @Test
    fun darkThemeSwitchStoresChoiceAndRecreatesInNightMode() {
        signIn()
        openSettings()
        assertFalse(themeSwitch().isChecked)

        toggleTheme()
        // The defaults are chosen opposite to the expected value, so a missing key fails the
        // assertion.
        assertTrue(prefs.getBoolean("DARK_THEME", false))
        assertTrue(themeSwitch().isChecked)
        assertTrue(isNight())

        toggleTheme()
        assertFalse(prefs.getBoolean("DARK_THEME", true))
        assertFalse(themeSwitch().isChecked)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, activity.delegate.localNightMode)
        assertEquals(0xFF1565C0.toInt(), activity.getColor(R.color.colorPrimary))
    }

    @Test
    fun darkThemeSurvivesRestartAndLogOut() {
        signIn(pin = "1234")
        openSettings()
        toggleTheme()

        relaunch()
        // Night mode is already applied after a restart, before the PIN is entered.
        assertTrue(isNight())
        enterPin("1234")
        waitFor { destination() == "mainScreenFragment" }
        openSettings()
        assertTrue(themeSwitch().isChecked)

        click(R.id.log_out)
        waitFor { destination() == "activateFragment" }
        relaunch()
        assertEquals("activateFragment", destination())
        // The theme choice survives logging out and a further restart.
        assertTrue(prefs.getBoolean("DARK_THEME", false))
        assertTrue(isNight())
    }

    @Test
    fun changePinReplacesAliasAndOnlyNewPinUnlocksLater() {
        openChangePin()
        // The screen's title tracks the stage: current PIN, then new PIN, then repeat.
        assertEquals(app.getString(R.string.pin_title_current), title())

        enterPin("1234")
        assertEquals(app.getString(R.string.pin_title_new), title())
        enterPin("5678")
        assertEquals(app.getString(R.string.pin_title_repeat), title())
        enterPin("5678")
        waitFor { destination() == "mainScreenFragment" }
        // getKeyAlias now returns the new PIN.
        assertEquals("5678", getKeyAlias())

        relaunch()
        // After a restart the old PIN is refused with error_wrong_password.
        enterPin("1234")
        waitFor { dialog() != null }
        assertTrue(texts().contains(app.getString(R.string.error_wrong_password)))
        dismissDialog()
        enterPin("5678")
        waitFor { destination() == "mainScreenFragment" }
    }

    @Test
    fun changePinRefusesWrongCurrentPinAndDifferentRepeat() {
        openChangePin()

        enterPin("9999")
        waitFor { dialog() != null }
        assertTrue(texts().contains(app.getString(R.string.error_wrong_password)))
        dismissDialog()
        // A wrong current PIN keeps the flow at its first stage.
        assertEquals(app.getString(R.string.pin_title_current), title())

        enterPin("1234")
        enterPin("5678")
        enterPin("8765")
        waitFor { dialog() != null }
        assertTrue(texts().contains(app.getString(R.string.error_pin_repeat)))
        assertEquals("createPinFragment", destination())
        // A repeat that differs shows error_pin_repeat, stays on the PIN screen and leaves the
        // alias at the old PIN.
        assertEquals("1234", getKeyAlias())
    }

    @Test
    fun logOutFromDriverHomeRevokesTokenAndClearsPreferences() {
        // Driver credentials land on the minibus home screen, so its toolbar id is passed.
        signIn("ACT-DRV-102", "2002", "4321")
        // Captured before logging out, since logging out clears the preferences.
        val token = prefs.getString("TOKEN", "")
        openSettings(R.id.toolbarMainMinibus)

        click(R.id.log_out)
        waitFor { destination() == "activateFragment" }
        val status = (URL(backend.baseUrl + "ms-transport/inspector/qr").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            responseCode.also { disconnect() }
        }
        // A direct request with the old bearer token gets 401, so the server no longer accepts
        // that token.
        assertEquals(401, status)
        // Every key except DARK_THEME is removed.
        assertEquals(emptyList<String>(), prefs.all.keys.filter { it != "DARK_THEME" })
        relaunch()
        assertEquals("activateFragment", destination())
    }
}
