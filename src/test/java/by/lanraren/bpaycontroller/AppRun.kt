package by.lanraren.bpaycontroller

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.AndroidKeyStoreStandIn
import stubs.BackendStandIn
import stubs.CameraStandIn

/**
 * The host's part for a run of the app under Robolectric: the backend stand-in on a free loopback port with the
 * app's three base URLs pointed at it, the device's keystore, camera and ANDROID_ID, and Firebase's provider init.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppRun {

    /**
     * Created fresh in startHost for every test; its baseUrl feeds the URL bindings below.
     */
    lateinit var backend: BackendStandIn
    /**
     * Set only by launch, which is why stopHost checks isInitialized: a test may never launch.
     */
    lateinit var controller: ActivityController<MainActivity>
    /**
     * Read through the controller each time, so after relaunch it is the new activity.
     */
    val activity: MainActivity get() = controller.get()
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startHost() {
        backend = BackendStandIn().start()
        // override = true lets these bindings replace existing ones with the same names. The path
        // suffixes keep the three services apart on one server; for example, tokenUrl becomes
        // baseUrl + "ms-transportctrl/".
        loadKoinModules(module(override = true) {
            single(named("mainUrl")) { backend.baseUrl + "ms-transport/" }
            single(named("tokenUrl")) { backend.baseUrl + "ms-transportctrl/" }
            single(named("minibusUrl")) { backend.baseUrl + "ms-transportmbus/" }
        })
        AndroidKeyStoreStandIn.install()
        CameraStandIn.install()
        // A fixed ANDROID_ID, so any device id the app reads has the same value on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Clears instances left by an earlier test in the same process, so the next line can
        // create the default app again without a clash.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
    }

    @After
    fun stopHost() {
        // Reverses startHost: the activity closes before its backend and Koin context go, and only
        // if launch ran.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        backend.stop()
        stopKoin()
    }

    /**
     * The deprecated call reads the default preferences file, where the tests look for the app's
     * keys.
     */
    @Suppress("DEPRECATION")
    val prefs: SharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(app)

    fun launch(intent: Intent? = null): MainActivity {
        // setup() runs create, start, post-create, resume and visible. idle then lets the first
        // navigation finish before the activity is returned.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return activity
    }

    /** The app is closed and started again (with [intent], if given), as by the launcher. */
    fun relaunch(intent: Intent? = null) {
        // The old activity is fully destroyed before launch replaces controller. Preferences and
        // the backend's state carry over.
        controller.pause().stop().destroy()
        launch(intent)
    }

    /** Runs the main looper until [condition] holds, while network calls finish on their own threads (10 s at most). */
    fun waitFor(condition: () -> Boolean) {
        // A wall-clock deadline, because the main looper is paused while network threads run in
        // real time.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling first lets results posted from network threads reach the UI before the
            // condition is checked.
            idle()
            if (condition()) return
            // On timeout the message names where the app stopped and what it showed, such as
            // serviceNumberFragment with its visible texts.
            check(System.currentTimeMillis() < end) { "timed out on ${destination()} showing ${texts()}" }
            // A short sleep lets background threads post work without a busy spin.
            Thread.sleep(10)
        }
    }

    /** Activation as a user does it: the scanner reads the activation QR, then the service number is entered. */
    fun activate(qrValue: String, serviceNumber: String) {
        launch()
        // The waits, not sleeps, order the flow: scan returns once the service-number screen
        // shows, and the last wait holds until the PIN screen is reached.
        click(R.id.btn_activate)
        scan(activationQr(qrValue)) { destination() == "serviceNumberFragment" }
        type(R.id.service_number, serviceNumber)
        click(R.id.btn_enter)
        waitFor { destination() == "createPinFragment" }
    }

    /** A new inspector's whole sign-in: activation, the PIN twice, then the role's home. */
    fun signIn(qrValue: String = "ACT-INSP-101", serviceNumber: String = "1001", pin: String = "1234") {
        activate(qrValue, serviceNumber)
        // The second entry must repeat the first for registration to go through.
        enterPin(pin)
        enterPin(pin)
        // Either home can follow, because the role decides it: inspectors reach
        // mainScreenFragment, drivers minibusMainFragment.
        waitFor { destination() == "mainScreenFragment" || destination() == "minibusMainFragment" }
    }

    /**
     * Passes text to CameraStandIn as the scanned value and returns once done holds.
     */
    fun scan(text: String, done: () -> Boolean) = CameraStandIn.show(activity, text, done)

    /** The signed-in inspector blocks sales on bus 501 by its QR code with the first symbol: the check screen. */
    fun blockBus() {
        signIn()
        click(R.id.btn_block_transport)
        waitFor { destination() == "scanningQRFragment" }
        scan(vehicleQr("VEH-BUS-501")) { destination() == "blockSaleFragment" }
        // The same id is clicked again on the next screen: first on home to open the scanner, now
        // on blockSaleFragment to confirm.
        click(R.id.btn_block_transport)
        waitFor { destination() == "checkTicketFragment" }
    }

    /** A vehicle's QR code as the scanner expects it. */
    fun vehicleQr(value: String) =
        app.getString(R.string.scanning_qr_template) + value + app.getString(R.string.scanning_qr_template_type)

    /**
     * Wraps value in the activation link. ACT-INSP-101 gives the prefix, then
     * "?app_link=ACT-INSP-101=&utm_medium=qr". The "=" after the value is part of the expected
     * shape.
     */
    fun activationQr(value: String) = "$ACTIVATION_PREFIX?app_link=$value=&utm_medium=qr"

    /**
     * The cast fails unless id is a TextInputLayout. setText fires the text watchers, and idle
     * then runs their posted work.
     */
    fun type(id: Int, text: String) { (view(id) as TextInputLayout).editText!!.setText(text); idle() }

    /**
     * Each character picks its key by digit value: '7' - '0' is 7, so KEYS[7]. A non-digit gives
     * an index outside 0..9 and throws.
     */
    fun enterPin(pin: String) = pin.forEach { click(KEYS[it - '0']) }

    /**
     * Runs everything queued on the paused main looper right away, without moving its clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun navHost(): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment

    /**
     * The resource entry name of the destination id, such as createPinFragment. Null before the
     * graph has a destination.
     */
    fun destination(): String? = navHost().navController.currentDestination?.let { app.resources.getResourceEntryName(it.id) }

    /**
     * The fragment the NavHost shows now; throws if none is primary.
     */
    fun fragment(): Fragment = navHost().childFragmentManager.primaryNavigationFragment!!

    /** The dialog on top, if any: the app's CustomDialogFragment or another DialogFragment. */
    fun dialog(): Dialog? = generateSequence(listOf(activity.supportFragmentManager)) { managers ->
        managers.flatMap { m -> m.fragments.map { it.childFragmentManager } }.takeIf { it.isNotEmpty() }
    }.take(4).flatten().flatMap { it.fragments }.filterIsInstance<DialogFragment>().lastOrNull()?.dialog

    /**
     * A dialog on top is searched first, so an id present in both places resolves to the dialog's
     * view.
     */
    fun view(id: Int): View = (dialog()?.findViewById<View>(id)) ?: activity.findViewById(id)

    /**
     * performClick calls the click listener directly, with no touch events and no check that the
     * view is enabled or shown.
     */
    fun click(id: Int) { view(id).performClick(); idle() }

    fun text(id: Int) = (view(id) as TextView).text.toString()

    fun dismissDialog() {
        // Closes the dialog with its positive button, then waits until no DialogFragment is left.
        click(R.id.btnPositive)
        waitFor { dialog() == null }
    }

    /**
     * Goes through the dispatcher, so fragment callbacks that swallow back, as the shift screen's
     * does, receive it first.
     */
    fun pressBack() { activity.onBackPressedDispatcher.onBackPressed(); idle() }

    /** The icon button of a toolbar, such as the home screens' settings icon. */
    fun clickToolbarIcon(toolbarId: Int) {
        // The cast assumes the id is a toolbar ViewGroup. The first ImageButton child is clicked,
        // and first throws if there is none.
        val toolbar = view(toolbarId) as ViewGroup
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        idle()
    }

    /** Visible texts of the screen, and of the dialog on top if there is one. */
    fun texts(): List<String> = texts(activity.window.decorView) + (dialog()?.window?.decorView?.let { texts(it) } ?: emptyList())

    /**
     * Walks the tree depth first. Hidden subtrees are skipped whole and blank texts are dropped.
     * Buttons count too, since they are TextViews.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** The prefix ScanningQRFragment.checkActivationQR looks for. */
        const val ACTIVATION_PREFIX = "o-plati://o-transport/revision"
        /**
         * Indexed by digit, so KEYS[d] is the id of key d, which enterPin relies on.
         */
        val KEYS = intArrayOf(R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9)
    }
}
