@file:JvmName("MyTicketsRecyclerAdapterKt")

package by.lanraren.bpaycontroller.ui.adapters

import java.text.DecimalFormat

/**
 * 1234.5 becomes "1 234,50", -1234.5 becomes "-1 234,50", and 1234.0 becomes "1 234".
 */
fun Double.cutNumber(): String {
    val cutNumber = DecimalFormat("0.00").format(this)
    return cutNumber.replace(".", ",").triad()
}

fun String.triad(): String {
    // The sign is read before formatting because formatLeft drops it.
    val negative = this.startsWith("-")
    val correctNumber = this
        .replace("\\s".toRegex(), "")
        .replace(",", ".")
    val result = when {
        // Whole amounts go through formatLeft and lose the ".00" part.
        !correctNumber.contains(".00") -> {
            // "1234." splits to ["1234"] once the empty tail is dropped, which gives "1 234,".
            val splitNumber = correctNumber
                .split("\\.".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (negative) "-%s".format(DecimalTriadFormatter.format(splitNumber, 2))
            else DecimalTriadFormatter.format(splitNumber, 2)
        }
        negative -> "-%s".format(DecimalTriadFormatter.formatLeft(correctNumber))
        else -> DecimalTriadFormatter.formatLeft(correctNumber)
    }
    return result
}
