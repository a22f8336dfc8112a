/*
 * Context helpers for device identity, an RSA key pair in the Android keystore, dp-to-pixel
 * conversion, resource lookup and message notifications. createKeyAlias asks getKeyAlias for the
 * current alias by default, replaces it when the requested name differs, and generates a pair only
 * if none exists under that name. createNotification posts each message under an id derived from
 * the current second. From API 24 it also posts or refreshes one group summary under a fixed id,
 * reusing the same builder for both.
 */
package by.lanraren.bpaycontroller.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import android.provider.Settings
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.datasource.service.FirebaseService
import by.lanraren.bpaycontroller.datasource.service.NotificationChannelsIds
import by.lanraren.bpaycontroller.datasource.service.NotificationController

import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import java.util.Date
import java.util.UUID

import javax.security.auth.x500.X500Principal

import kotlin.math.roundToInt

import timber.log.Timber

fun Context.getDeviceId(): String {
    val id = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
    // ANDROID_ID may come back null or blank; then a new random UUID is returned, so that fallback
    // differs on every call and is not stored anywhere.
    return id.takeUnless { it.isNullOrBlank() } ?: UUID.randomUUID().toString()
}

/**
 * The default oldAlias is read each time the call is made, as the first alias the keystore lists.
 */
fun Context.createKeyAlias(alias: String, oldAlias: String? = getKeyAlias()): Boolean {
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    keyStore.load(null)

    // Names are compared ignoring case, so "Key" against "key" keeps the old entry, while any
    // other differing name deletes it first. This step and the keystore load sit outside the try,
    // so their exceptions reach the caller instead of yielding false.
    if (oldAlias != null && !alias.equals(oldAlias, true)) {
        keyStore.deleteEntry(oldAlias)
    }

    return try {
        // An alias that already exists is left untouched and still yields true; false comes only
        // from a failure inside this block.
        if (!keyStore.containsAlias(alias)) {
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            endDate.add(Calendar.YEAR, 1)

            // Up to API 23 the legacy spec is used, which needs a self-signed certificate subject,
            // a serial and a validity window running one year from now.
            val spec = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                KeyPairGeneratorSpec.Builder(this)
                    .setAlias(alias)
                    .setSubject(X500Principal("CN=BPay App, O=Example Apps, C=Belarus"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(startDate.time)
                    .setEndDate(endDate.time)
                    .build()
            } else {
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build()
            }

            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
            generator.initialize(spec)

            // The provider keeps the generated pair under the alias; the returned object is only
            // logged.
            val keyPair = generator.generateKeyPair()

            Timber.d("createKeyAlias $keyPair")
        }
        true
    } catch (e: Exception) {
        Timber.tag("createKeyAlias").e(e)
        false
    }
}

/**
 * Needs no Context. Collects every alias and returns the first in enumeration order, or null for
 * an empty keystore; if enumeration fails midway, the aliases read so far are still used.
 */
fun getKeyAlias(): String? {
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    keyStore.load(null)

    val aliases: MutableList<String> = mutableListOf()

    try {
        val en = keyStore.aliases()
        while (en.hasMoreElements()) {
            aliases += en.nextElement()
        }
    } catch (e: Exception) {
        Timber.tag("getKeyAlias").e(e)
    }

    return aliases.firstOrNull()
}

/**
 * Example: 10 dp at density 2.75 gives 27.5, which rounds to 28.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
fun Context.color(res: Int): Int = ContextCompat.getColor(this, res)
fun Context.drawable(res: Int): Drawable? = ContextCompat.getDrawable(this, res)

fun Context.createNotification(
    messageTitle: String?,
    messageBody: String?,
    code: String?
) {
    // Grouping into a summary is used from API 24 up.
    val groupSupported = (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
    val channelId = NotificationChannelsIds.MINIBUS_TICKET.name
    val groupKey = NotificationChannelsIds.MINIBUS_TICKET.name
    val channelName = "Новое сообщение"
    val summaryId = FirebaseService.MESSAGES_SUMMARY_ID
    // Seconds since the epoch, kept within Int range. Example: 5 000 500 ms gives 5000. Two
    // messages in the same second share an id, so the second replaces the first.
    val notificationId = (Date().time / 1000L % Int.MAX_VALUE).toInt()
    Timber.d("NOTIFICATION " +
            "channelId:$channelId " +
            "channelName:$channelName " +
            "groupKey:$groupKey " +
            "summaryId:$summaryId " +
            "notificationId:$notificationId")
    val notificationManager = getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager
    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)

    // Channels exist only from API 26; there the channel's importance, lights and vibration govern
    // alerts rather than the builder's sound and vibrate settings.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableLights(true)
            lightColor = Color.RED
            enableVibration(true)
            setShowBadge(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            vibrationPattern = longArrayOf(100, 200, 300, 200, 100)
        }
        notificationManager.createNotificationChannel(channel)
    }

    // GROUP_ALERT_CHILDREN lets the individual messages alert while the summary stays silent; a
    // null code becomes an empty string for the tap intent.
    notificationBuilder
        .setSmallIcon(R.drawable.ic_notification_icon)
        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
        .setContentTitle(messageTitle)
        .setContentText(messageBody)
        .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
        .setAutoCancel(true)
        .setGroupSummary(false)
        .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
        .setWhen(System.currentTimeMillis())
        .setSound(defaultSoundUri)
        .setCategory(Notification.CATEGORY_MESSAGE)
        .setVibrate(longArrayOf(100, 200, 300, 200, 100))
        .setContentIntent(NotificationController.pendingIntent(this, code ?: "", null))
        .let {
            if (groupSupported) it.setGroup(groupKey)
            else it
        }.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                notificationManager.notify(notificationId, build())
            }
        }

    // Дублирование одиночного уведомления в групповое,
    if (groupSupported) {
        // The summary reuses this builder, so sound, vibration, auto-cancel and category set above
        // carry over and only the fields set here change. Its fixed summaryId makes each call
        // replace the previous summary instead of adding one.
        notificationBuilder.setContentTitle(getString(R.string.notification_title))
            .setContentText("Новые сообщения")
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setGroup(groupKey)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setGroupSummary(true)
            .setContentIntent(NotificationController.pendingIntent(this, code ?: "", null))
            .setStyle(NotificationCompat.InboxStyle().setBigContentTitle("Новые сообщения"))
            .apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    notificationManager.notify(summaryId, build())
                }
            }
    }
}
