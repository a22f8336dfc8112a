/*
 * A modal spinner dialog fully set up in its constructor, so callers only show and dismiss it.
 */
package by.lanraren.bpaycontroller.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import by.lanraren.bpaycontroller.R

/**
 * A bare spinner over the screen while a request runs. Back does not close it; the fragment
 * dismisses it when loading ends.
 */
class ProgressBarDialog(context: Context) : Dialog(context) {

    init {
        // The title feature must be dropped before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.progress_dialog)
        // Not cancelable also means a touch outside the dialog does not close it.
        setCancelable(false)
        // Clears the window's default framed background, so only the layout itself shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
