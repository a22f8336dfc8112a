/*
 * Debounces typing: every text change cancels the pending callback and reposts it 600 ms later, so
 * typing "1", "12", "123" quickly calls action once with "123".
 */
package by.lanraren.bpaycontroller.utils

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class ShedulerTextWatcher(
    private val view: TextInputEditText,
    private val action: (phone: String) -> Unit
) : TextWatcher {
    private val callbackRunner = Runnable {
        action(view.text.toString())
    }

    private val debounce: Int = 600

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Removing first keeps at most one callback queued on the view.
        view.removeCallbacks(callbackRunner)
        view.postDelayed(callbackRunner, debounce.toLong())
    }
}
