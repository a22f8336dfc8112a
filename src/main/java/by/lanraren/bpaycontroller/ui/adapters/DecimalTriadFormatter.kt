/*
 * Turns a number already split at its decimal point into display text with space-grouped thousands
 * and a comma as the decimal separator. The whole part goes through formatLeft and the fraction
 * through formatRight, and format joins the two; triad is the caller in this document.
 */
package by.lanraren.bpaycontroller.ui.adapters

import java.text.DecimalFormat
import java.util.Locale

object DecimalTriadFormatter {

    /**
     * Accepts one or two parts. ["1234"] gives "1 234," with a trailing comma, and ["1234","567"]
     * with decimalLength 2 gives "1 234,56"; any other count gives "". The one-part case also
     * overwrites numbers[0] in the caller's array.
     */
    fun format(
        numbers: Array<String>,
        decimalLength: Int
    ) = when (numbers.size) {
        1 -> {
            numbers[0] = formatLeft(numbers[0])
            "%s,".format(numbers[0])
        }
        2 -> {
            val formattedNumbers = formatBoth(numbers[0], numbers[1], decimalLength)
            "%s,%s".format(formattedNumbers[0], formattedNumbers[1])
        }
        else -> ""

    }

    fun formatLeft(number: String) =
        when {
            number.isEmpty() || number == "-" -> ""
            else -> {
                val value = Math.abs(number.toDouble())
                val formatter = (DecimalFormat.getInstance(Locale.ENGLISH) as DecimalFormat).apply {
                    maximumIntegerDigits = 14 //how many digits before comma
                    decimalFormatSymbols = decimalFormatSymbols.apply {
                        groupingSeparator = ' '
                    }
                }
                formatter.format(value)
            }
        }

    private fun formatBoth(numberLeft: String, numberRight: String, decimalLength: Int) =
        arrayOf(formatLeft(numberLeft), formatRight(numberRight, decimalLength))

    private fun formatRight(
        number: String,
        decimalLength: Int
    ): String {
        // Cuts the fraction to decimalLength characters without rounding, so "567" becomes "56".
        return if (number.length > decimalLength)
            number.substring(0, decimalLength)
        else
            number
    }
}
