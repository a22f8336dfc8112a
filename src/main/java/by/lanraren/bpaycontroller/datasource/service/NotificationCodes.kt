package by.lanraren.bpaycontroller.datasource.service

/**
 * Actions whose names serve as Intent action strings in notification broadcasts.
 */
enum class NotificationCodes {
    IN_APP_NOTIFICATION,
    IN_APP_NOTIFICATION_NAVIGATE,
    SIMPLE_SHOW_NOTIFICATION
}
