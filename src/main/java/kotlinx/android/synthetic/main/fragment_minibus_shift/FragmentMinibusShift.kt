// Stands in for the view properties the removed kotlin-android-extensions plugin generated for
// this layout.
package kotlinx.android.synthetic.main.fragment_minibus_shift

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import by.lanraren.bpaycontroller.R

/**
 * These properties search requireView() on each read, so the fragment must have its view at that
 * moment.
 */
val Fragment.toolbarShift: Toolbar
    get() = requireView().findViewById(R.id.toolbarShift)

/**
 * The buttons are typed as plain View; callers only attach click listeners and change visibility.
 */
val Fragment.btn_start_monitoring: View
    get() = requireView().findViewById(R.id.btn_start_monitoring)

val Fragment.btn_close_shift: View
    get() = requireView().findViewById(R.id.btn_close_shift)

/**
 * The id must exist in the shown layout, or the non-null property throws NullPointerException when
 * read.
 */
val Fragment.tv_garage_number: TextView
    get() = requireView().findViewById(R.id.tv_garage_number)

val Fragment.tv_transport_type: TextView
    get() = requireView().findViewById(R.id.tv_transport_type)
