package by.lanraren.bpaycontroller.datasource.service

import java.util.Locale

/**
 * Notification channel ids; toString upper-cases the constant's name using the default locale.
 */
enum class NotificationChannelsIds(val channelName: String = "") {
    MINIBUS_TICKET("MINIBUS_TICKET");

    override fun toString(): String = super.toString().uppercase(Locale.getDefault())
}
