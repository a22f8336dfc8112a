/*
 * Handles broadcasts sent by PendingIntents from NotificationController and routes them by action.
 * IN_APP_NOTIFICATION_NAVIGATE is re-sent as a broadcast limited to this app's package. Every
 * other action opens MainActivity with FIREBASE_MESSAGE_ACTION. The companion holds the extra keys
 * that FirebaseService and NotificationController share.
 */
package by.lanraren.bpaycontroller.datasource.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import by.lanraren.bpaycontroller.MainActivity
import timber.log.Timber

open class NotificationBroadcastReceiver : BroadcastReceiver() {
    companion object {
        const val EXTRA_NOTIFICATION_ID = "android.intent.extra.NOTIFICATION_ID"
        const val EXTRA_FB_ACTION_TEXT = "EXTRA_FB_ACTION_TEXT"
        const val EXTRA_FB_ACTION_TITLE = "EXTRA_FB_ACTION_TITLE"
        const val EXTRA_NOTIFICATION = "android.intent.extra.bundle"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        // The cast is to a non-null type, so a null context makes it throw.
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        Timber.d("Current action from onReceive: $action")

        val activityIntent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a receiver's context, and
            // REORDER_TO_FRONT brings an existing MainActivity forward.
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }

        Timber.d("NOTI action $action")

        if (action == NotificationCodes.IN_APP_NOTIFICATION_NAVIGATE.name) {
            // A fresh intent that carries only the action, so no extras from the received intent
            // go with it.
            val intent = Intent()
            intent.action = NotificationCodes.IN_APP_NOTIFICATION_NAVIGATE.name
            intent.setPackage(context?.packageName)
            context?.sendBroadcast(intent)
        } else if (action == "MINIBUS_TICKET") {
            // Ends the same way as the fallback branch.
            activityIntent.apply {
                this.action = CustomIntentActions.FIREBASE_MESSAGE_ACTION
            }

            context?.startActivity(activityIntent)
        } else {
            activityIntent.action = CustomIntentActions.FIREBASE_MESSAGE_ACTION
            context?.startActivity(activityIntent)
        }
    }
}
