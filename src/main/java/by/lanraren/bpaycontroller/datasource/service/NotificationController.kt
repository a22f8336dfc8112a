package by.lanraren.bpaycontroller.datasource.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.lanraren.bpaycontroller.datasource.service.NotificationBroadcastReceiver.Companion.EXTRA_NOTIFICATION_ID
import timber.log.Timber

/**
 * Builds PendingIntents that broadcast the given action name to NotificationBroadcastReceiver,
 * which then routes on that name.
 */
object NotificationController {

    @SuppressLint("UnspecifiedImmutableFlag")
    fun pendingIntent(
        context: Context,
        name: String,
        extras: Bundle? = null,
    ): PendingIntent {
        Timber.d("Current action name in pendingIntent: $name")
        val intent = Intent(context, NotificationBroadcastReceiver::class.java).apply { action = name }
        // The request code is the Int stored under EXTRA_NOTIFICATION_ID in extras, or 0 when
        // extras are null or lack that key. With FLAG_UPDATE_CURRENT, a matching action and code
        // reuse the existing PendingIntent.
        return PendingIntent.getBroadcast(
            context,
            extras?.getInt(EXTRA_NOTIFICATION_ID, 0) ?: 0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
