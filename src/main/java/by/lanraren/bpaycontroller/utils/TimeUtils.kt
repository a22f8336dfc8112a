/*
 * Formats server timestamps for ticket screens. It produces a time text and a date text, and a
 * localized count of remaining days.
 */
package by.lanraren.bpaycontroller.utils

import android.content.Context
import by.lanraren.bpaycontroller.R
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * Server times come as 2021-03-05T14:23:11.123+03:00 and are shown in their own offset.
 */
object TimeUtils {

    /**
     * The formatters are immutable and shared. They print the timestamp's own local fields, not
     * device-zone values.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    /**
     * Returns the time as first and the date as second, e.g. "14:23" to "05.03.2021". The mappers
     * turn a missing time into "", which gives two empty texts.
     */
    fun transformToTicketDate(dateTime: String): Pair<String, String> {
        if (dateTime.isBlank()) return "" to ""
        // Text that is not blank but is not an ISO offset date-time throws DateTimeParseException.
        val parsed = OffsetDateTime.parse(dateTime)
        return parsed.format(timeFormatter) to parsed.format(dateFormatter)
    }

    /**
     * Days left until validTo, today included, so a card valid until today has 1 day left and an
     * expired one 0.
     */
    fun transformToTicketPeriod(validTo: String, context: Context): String {
        if (validTo.isBlank()) return ""
        // Compares calendar dates: today comes from the device zone, validTo's date from its own
        // offset. A validTo two days ahead gives 2 + 1 = 3. One two days past gives -2 + 1 = -1,
        // raised to 0.
        val days = (ChronoUnit.DAYS.between(LocalDate.now(), OffsetDateTime.parse(validTo).toLocalDate()) + 1)
            .coerceAtLeast(0).toInt()
        // days serves both as the plural selector and as the format argument.
        return context.resources.getQuantityString(R.plurals.travel_card_days_left, days, days)
    }
}
