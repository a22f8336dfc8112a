// Stands in for the view properties the removed kotlin-android-extensions plugin generated for
// this layout.
package kotlinx.android.synthetic.main.fragment_block_by_garage_number

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import by.lanraren.bpaycontroller.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Each property here finds its view in requireView() on every read, so it works only while the
 * fragment has a view.
 */
val Fragment.tv_organization: TextView
    get() = requireView().findViewById(R.id.tv_organization)

val Fragment.toolbarBlockTransport: Toolbar
    get() = requireView().findViewById(R.id.toolbarBlockTransport)

/**
 * Typed as a plain View, so callers get click and visibility handling, not button APIs.
 */
val Fragment.btn_block: View
    get() = requireView().findViewById(R.id.btn_block)

/**
 * findViewById casts to the declared type, so a different view under this id throws
 * ClassCastException.
 */
val Fragment.garage_number: TextInputLayout
    get() = requireView().findViewById(R.id.garage_number)
