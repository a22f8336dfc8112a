/*
 * Tests the driver side of Firebase messaging: fetching and storing the token, turning incoming
 * messages into notifications and in-app broadcasts, tapping those notifications, and the "code"
 * extra on a launch or new intent. The service is created with Robolectric.setupService and called
 * directly in place of real delivery. A Timber tree planted before each test collects log messages
 * for assertions and is removed after the test. Broadcasts and notifications are read from
 * Robolectric's shadows of the application and the notification manager.
 */
package by.lanraren.bpaycontroller

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.lanraren.bpaycontroller.datasource.service.FirebaseService
import by.lanraren.bpaycontroller.datasource.service.NotificationCodes
import by.lanraren.bpaycontroller.utils.getFirebaseToken
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** Issue 9 (JOBS J18): the FCM token, a message becoming a notification, its tap and the "code" deep link reaching monitoring. */
class PushTest : DriverRun() {

    /**
     * Guarded by synchronized at every access, because messages can be logged from other threads.
     */
    private val logs = mutableListOf<String>()

    @Before
    fun keepLogs() = Timber.plant(object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { synchronized(logs) { logs += message } }
    })

    @After
    fun dropLogs() = Timber.uprootAll()

    @Test
    fun firstStartAsksFirebaseForTokenAndStoresNoneOffline() {
        launch()
        // In tests the token request fails, and only its logged failure shows that it happened.
        // The fetch finishes later, so the test waits.
        waitFor { synchronized(logs) { logs.any { it.startsWith("Fetching FCM registration token failed") } } }
        assertFalse(prefs.contains("FIREBASE_TOKEN"))
    }

    @Test
    fun newTokenIsStoredAndGoesOutWhenShiftOpens() {
        Robolectric.setupService(FirebaseService::class.java).onNewToken("fcm-token-102")
        assertEquals("fcm-token-102", prefs.getFirebaseToken())
        signInDriver()
        openShift()
        // The stored token is sent as pushToken when the shift for vehicle 503 opens.
        assertEquals("fcm-token-102", backend.shift(503)!!["pushToken"])
    }

    @Test
    fun messageBecomesNotificationWhoseTapOpensMonitoringFromShift() {
        signInDriver()
        openShift()
        receive(message())
        // single demands exactly one in-app broadcast. Its payload travels as a bundle extra.
        val sent = shadowOf(app).broadcastIntents.single { it.action == NotificationCodes.IN_APP_NOTIFICATION.name }
        assertEquals(TITLE, sent.getBundleExtra("android.intent.extra.bundle")!!.getString("EXTRA_FB_ACTION_TITLE"))
        val shown = notifications().single { it.extras.getString(Notification.EXTRA_TITLE) == TITLE }
        assertEquals("MINIBUS_TICKET", shown.channelId)
        assertEquals(BODY, shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Sending the content intent delivers the tap. idle lets the receivers run.
        shown.contentIntent.send()
        idle()
        assertTrue(receiverPassedTapOn())
        waitFor { destination() == "minibusMonitoringFragment" }
    }

    @Test
    fun tapOnMonitoringReloadsMeters() {
        openMonitoring()
        // A payment is added after monitoring has loaded. Only a reload triggered by the tap can
        // show the count of 1.
        backend.payFare(503, 1.5)
        tap()
        waitFor { text(R.id.tv_shift_count) == "1" }
        assertEquals("minibusMonitoringFragment", destination())
    }

    @Test
    fun tapOnPinScreenReopensPinAndRightPinLeadsToMonitoring() {
        signInDriver()
        openShift()
        relaunch()
        tap()
        assertEquals("createPinFragment", destination())
        // The PIN screen is reopened with hasAppDeepLink set, so the right PIN goes to monitoring
        // rather than home.
        assertTrue(navHost().navController.currentBackStackEntry!!.arguments!!.getBoolean("hasAppDeepLink"))
        enterPin("1234")
        waitFor { destination() == "minibusMonitoringFragment" }
    }

    @Test
    fun tapOnOtherScreenIsIgnored() {
        signInDriver()
        // With no shift open, a tap leaves the driver's home screen as it is.
        tap()
        assertEquals("minibusMainFragment", destination())
    }

    @Test
    fun dataOnlyMessageIsStillPassedOnInApp() {
        launch()
        // A bundle without notification keys still produces the in-app broadcast, carrying its
        // code.
        receive(Bundle().apply { putString("code", "42") })
        val sent = shadowOf(app).broadcastIntents.single { it.action == NotificationCodes.IN_APP_NOTIFICATION.name }
        assertEquals("42", sent.getBundleExtra("android.intent.extra.bundle")!!.getString("code"))
    }

    @Test
    fun messageWithChannelIdIsOnlyLogged() {
        launch()
        // With a channel id present, the message is only logged: no broadcast and no notification
        // follow.
        receive(message().apply { putString("gcm.n.android_channel_id", "news") })
        assertTrue(synchronized(logs) { "CHANNEL_ID news" in logs })
        assertFalse(shadowOf(app).broadcastIntents.any { it.action == NotificationCodes.IN_APP_NOTIFICATION.name })
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun launchWithCodeReopensPinWithDeepLink() {
        signInDriver()
        openShift()
        relaunch(Intent(app, MainActivity::class.java).putExtra("code", "42"))
        assertEquals("createPinFragment", destination())
        assertTrue(navHost().navController.currentBackStackEntry!!.arguments!!.getBoolean("hasAppDeepLink"))
    }

    @Test
    fun newIntentWithCodeOpensMonitoringAndEmptyCodeDoesNot() {
        signInDriver()
        openShift()
        // An empty code is ignored and the shift screen stays. A non-empty code opens monitoring.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("code", ""))
        idle()
        assertEquals("minibusShiftFragment", destination())
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("code", "42"))
        idle()
        assertEquals("minibusMonitoringFragment", destination())
    }

    /** A notification message as FCM hands it to the app's service: no channel id unless added. */
    private fun message() = Bundle().apply {
        // Marks the bundle as a notification message, alongside the title and body keys.
        putString("gcm.n.e", "1")
        putString("gcm.n.title", TITLE)
        putString("gcm.n.body", BODY)
    }

    private fun receive(message: Bundle) {
        // Each message goes to a fresh service instance.
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(RemoteMessage(message))
        idle()
    }

    /** A message arrives while the app is in front and the user taps the notification it posts. */
    private fun tap() {
        receive(message())
        // Exactly one notification may carry the title. Sending its content intent acts as the
        // tap.
        notifications().single { it.extras.getString(Notification.EXTRA_TITLE) == TITLE }.contentIntent.send()
        idle()
        assertTrue(receiverPassedTapOn())
    }

    /**
     * The tap's broadcast names NotificationBroadcastReceiver, which passes it on in-app. (Robolectric also hands the
     * named broadcast to MainActivity's receiver, a device would not: so the passing on is checked here.)
     */
    private fun receiverPassedTapOn() = shadowOf(app).broadcastIntents.any {
        // A null component with the app's package set picks out the implicit broadcast that is
        // passed on, not the explicit tap broadcast that names the receiver.
        it.action == NotificationCodes.IN_APP_NOTIFICATION_NAVIGATE.name && it.component == null && it.`package` == app.packageName
    }

    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    companion object {
        /**
         * These are matched against the notification's extras and the in-app broadcast.
         */
        const val TITLE = "Оплата проезда"
        const val BODY = "Пассажир оплатил проезд: 1,50 руб."
    }
}
