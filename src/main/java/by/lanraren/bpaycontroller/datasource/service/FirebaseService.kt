/*
 * Receives Firebase Cloud Messaging callbacks: each new device token is saved through
 * SharedPreferenceDataSource, and each message whose notification part has no channel id,
 * data-only messages included, is turned into an in-app broadcast. For such a message the data
 * payload is copied, a fixed notification id plus the action text and title are added, and the
 * result goes into a Bundle through toBundle. That Bundle is sent under EXTRA_NOTIFICATION in a
 * broadcast with action IN_APP_NOTIFICATION, limited to this app's package. Messages that carry a
 * channel id are only logged, and any exception while building or sending is logged as a warning
 * and dropped.
 */
package by.lanraren.bpaycontroller.datasource.service

import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import by.lanraren.bpaycontroller.datasource.service.NotificationBroadcastReceiver.Companion.EXTRA_FB_ACTION_TEXT
import by.lanraren.bpaycontroller.datasource.service.NotificationBroadcastReceiver.Companion.EXTRA_FB_ACTION_TITLE
import by.lanraren.bpaycontroller.datasource.service.NotificationBroadcastReceiver.Companion.EXTRA_NOTIFICATION
import by.lanraren.bpaycontroller.datasource.service.NotificationBroadcastReceiver.Companion.EXTRA_NOTIFICATION_ID
import by.lanraren.bpaycontroller.datasource.sharedpreference.SharedPreferenceDataSource
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.Serializable
import org.koin.android.ext.android.getKoin
import timber.log.Timber

class FirebaseService : FirebaseMessagingService() {

    companion object {
        const val MESSAGES_SUMMARY_ID = 1
    }

    /**
     * Resolved from Koin's root scope when the service instance is created, so Koin must already
     * be started when Firebase creates the service.
     */
    var sharedPreferenceDataSource: SharedPreferenceDataSource = getKoin().scopeRegistry.rootScope.get(clazz = SharedPreferenceDataSource::class)

    override fun onNewToken(deviceToken: String) {
        super.onNewToken(deviceToken)
        sharedPreferenceDataSource.setFirebaseToken(deviceToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("From: %s", remoteMessage.from)
        Timber.d("Message: %s", remoteMessage.data)
        Timber.d("Message notification: title ${remoteMessage.notification?.title} body ${remoteMessage.notification?.body} channedId ${remoteMessage.notification?.channelId}")

        Timber.d("Message remoteMessage: %s", remoteMessage)
        try {
            Timber.d("CHANNEL_ID " + remoteMessage.notification?.channelId)
            // True both when the message has no notification part and when that part has no
            // channel id.
            if (remoteMessage.notification?.channelId == null) {
                // The data payload maps String to String, so it is copied into a map with Any?
                // values before the extra keys are added.
                val extr: MutableMap<String, Any?> = remoteMessage.data.toMutableMap()
                extr[EXTRA_NOTIFICATION_ID] = "123"
                // Message text for IN_APP_NOTIFICATION type. A data-only message has no
                // notification part, so its text and title go out as empty strings, as toBundle
                // throws on a null value.
                extr[EXTRA_FB_ACTION_TEXT] = remoteMessage.notification?.body ?: ""
                extr[EXTRA_FB_ACTION_TITLE] = remoteMessage.notification?.title ?: ""

                // Every value in the map is a String here, so toBundle takes its putString branch
                // for each entry.
                val bundle: Bundle = extr.toBundle()

                Timber.d("Send IN_APP_NOTIFICATION notification to broadcast")

                val intent = Intent()
                intent.action = NotificationCodes.IN_APP_NOTIFICATION.name
                // Limits delivery to receivers inside this app's package.
                intent.setPackage(packageName)
                intent.putExtra(EXTRA_NOTIFICATION, bundle)
                sendBroadcast(intent)

            }
        } catch (tr: Exception) {
            Timber.tag("FirebaseMesService").w(tr)
        }
    }
}

/**
 * Copies each entry into the given Bundle, or a new one, choosing a put method by the value's
 * runtime type in the order listed. String is tested before CharSequence, and Parcelable before
 * Serializable, so a value of both kinds goes in as Parcelable. A null value or an unlisted type
 * such as Boolean or Long throws IllegalArgumentException after earlier entries have already been
 * written. Example: mapOf("a" to 1, "b" to "x") leads to putInt("a", 1) and then putString("b",
 * "x").
 */
fun <V> Map<String, V>.toBundle(bundle: Bundle = Bundle()): Bundle = bundle.apply {
    forEach { (key: String, value: V) ->
        when (value) {
            is Int -> putInt(key, value)
            is String -> putString(key, value)
            is IBinder -> putBinder(key, value)
            is Bundle -> putBundle(key, value)
            is Byte -> putByte(key, value)
            is ByteArray -> putByteArray(key, value)
            is Char -> putChar(key, value)
            is CharArray -> putCharArray(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Float -> putFloat(key, value)
            is FloatArray -> putFloatArray(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            is Short -> putShort(key, value)
            is ShortArray -> putShortArray(key, value)
            else -> throw IllegalArgumentException(
                "$value is of a type that is not currently supported"
            )
        }
    }
}
