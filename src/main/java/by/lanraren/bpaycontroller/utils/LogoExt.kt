/*
 * Maps a chosen symbol id to the raw resource of its animation. The fallback means callers always
 * receive a valid resource id.
 */
package by.lanraren.bpaycontroller.utils

import androidx.annotation.RawRes
import by.lanraren.bpaycontroller.R

/**
 * The Lottie animation of a security symbol, ids 1 to 5. Any other id, such as -1 before a symbol
 * is chosen or the stored default 0, shows the first one.
 */
@RawRes
fun getLogoRaw(logoId: Int): Int = when (logoId) {
    2 -> R.raw.logo_2
    3 -> R.raw.logo_3
    4 -> R.raw.logo_4
    5 -> R.raw.logo_5
    else -> R.raw.logo_1
}
