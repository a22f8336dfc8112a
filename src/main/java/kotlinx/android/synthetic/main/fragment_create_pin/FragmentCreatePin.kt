// Stands in for the view properties the removed kotlin-android-extensions plugin generated for
// this layout.
package kotlinx.android.synthetic.main.fragment_create_pin

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.utils.pinkeypad.PinIndicatorView
import by.lanraren.bpaycontroller.utils.pinkeypad.PinKeypad

/**
 * Same per-read lookup in requireView() as the other properties here, valid only between
 * onCreateView and onDestroyView.
 */
val Fragment.pin_indicator: PinIndicatorView
    get() = requireView().findViewById(R.id.pin_indicator)

/**
 * Typed as the keypad class, so callers can set its listener and button states directly.
 */
val Fragment.pin_keypad: PinKeypad
    get() = requireView().findViewById(R.id.pin_keypad)

val Fragment.toolbarCreatePin: Toolbar
    get() = requireView().findViewById(R.id.toolbarCreatePin)

val Fragment.btn_change_controller: View
    get() = requireView().findViewById(R.id.btn_change_controller)

/**
 * If the current layout lacks this id, findViewById returns null. The non-null property type then
 * throws NullPointerException on read.
 */
val Fragment.controller_name: TextView
    get() = requireView().findViewById(R.id.controller_name)

/**
 * The same rule applies here: each id must exist in the inflated layout, or the read fails.
 */
val Fragment.toolbar_title: TextView
    get() = requireView().findViewById(R.id.toolbar_title)

/**
 * Looked up like the others, so two TextView properties with different ids never share a view.
 */
val Fragment.tvTitle: TextView
    get() = requireView().findViewById(R.id.tvTitle)
