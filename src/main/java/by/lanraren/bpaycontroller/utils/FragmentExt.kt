/*
 * Provides shortcuts to the host activity, a class-name log tag, soft input modes and display
 * metrics. Every Fragment helper calls requireActivity, so it throws when the fragment is
 * detached.
 */
package by.lanraren.bpaycontroller.utils

import android.app.Activity
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

val Fragment.act: FragmentActivity
    get() = requireActivity()

val Fragment.ctx: FragmentActivity
    get() = requireActivity()

fun Any.logTag(): String = javaClass.simpleName

@Suppress("DEPRECATION")
fun Fragment.setSoftInputAdjustNothing() {
    // The mode is set on the shared activity window, so later fragments keep it until another call
    // changes it.
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
}

@Suppress("DEPRECATION")
fun Fragment.setSoftInputAdjustPan() {
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}

fun Activity.displayMetrics(): DisplayMetrics {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics
}

@Suppress("DEPRECATION")
val Fragment.displayMetrics: DisplayMetrics
    get() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics
    }
