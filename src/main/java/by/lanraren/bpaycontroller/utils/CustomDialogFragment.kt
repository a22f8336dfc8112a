/*
 * Shows a one-button dialog with an optional title and description, passed as fragment arguments
 * so they survive recreation. Callers build it with newInstance and may then register a listener
 * with setCustomEventListener before showing it. The positive button calls that listener, if one
 * is set, and then dismisses the dialog.
 */
package by.lanraren.bpaycontroller.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import by.lanraren.bpaycontroller.R
import com.google.android.material.button.MaterialButton

class CustomDialogFragment : DialogFragment() {

    companion object {

        fun newInstance(
            title: String,
            description: String,
        ): CustomDialogFragment {
            return CustomDialogFragment().apply {
                arguments = bundleOf(
                    "title" to title,
                    "description" to description
                )
            }
        }
    }

    /**
     * Read lazily on first use in onViewCreated. A missing key gives an empty string and missing
     * arguments give null; both count as blank below and hide the matching TextView.
     */
    private val title by lazy { arguments?.getString("title", "") }
    private val description by lazy { arguments?.getString("description", "") }
    /**
     * Not restored when the system recreates the dialog, for example after a rotation; the
     * positive button then only closes the dialog.
     */
    private var customDialogListener: CustomDialogEventListener? = null

    fun setCustomEventListener(listener: CustomDialogEventListener) {
        this.customDialogListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect if it is called before the dialog is built, which is why it
        // sits in onCreate.
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_AppCompat_Light_Dialog_Alert
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.custom_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text is still assigned further down, but a GONE view takes no space, so a blank
        // title collapses the header entirely.
        if (title.isNullOrBlank()) {
            view.findViewById<TextView>(R.id.tvHeader).visibility = View.GONE
        }

        if (description.isNullOrBlank()) {
            view.findViewById<TextView>(R.id.tvDescription).visibility = View.GONE
        }

        with(view) {
            findViewById<TextView>(R.id.tvHeader).text = title
            findViewById<TextView>(R.id.tvDescription).text = description
            // The listener runs before dismiss, while the dialog is still attached; with no
            // listener the button only closes the dialog.
            findViewById<MaterialButton>(R.id.btnPositive).setOnClickListener {
                customDialogListener?.onPositiveEventClick()
                dismiss()
            }
        }
    }
}
