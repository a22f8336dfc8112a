/*
 * A custom view that inflates the keypad rows into itself and forwards each press to a single
 * listener. Digits arrive as numbers, and the two side buttons as left and right events. The host
 * sets the listener after construction and can hide the left button or disable the right one.
 */
package by.lanraren.bpaycontroller.utils.pinkeypad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import by.lanraren.bpaycontroller.databinding.PinkeypadLayoutBinding

/**
 * Digit keys 0 to 9 with a button on each side of 0. The rows of pinkeypad_layout are merged
 * into this vertical LinearLayout.
 */
class PinKeypad @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : LinearLayout(context, set) {

    /**
     * Null until setListener is called, so presses before that are dropped.
     */
    private var listener: PinKeypadListener? = null
    private val binding: PinkeypadLayoutBinding

    init {
        // Set before inflation, so the attached rows stack top to bottom.
        orientation = VERTICAL
        // The two-argument inflate attaches the rows to this view at once.
        binding = PinkeypadLayoutBinding.inflate(LayoutInflater.from(context), this)
        with(binding) {
            // A key's index in this list is the digit it reports.
            listOf(key0, key1, key2, key3, key4, key5, key6, key7, key8, key9).forEachIndexed { number, key ->
                key.setOnClickListener { listener?.onNumberClicked(number) }
            }
            leftBtnContainer.setOnClickListener { listener?.onLeftButtonClicked() }
            rightBtnContainer.setOnClickListener { listener?.onRightButtonClicked() }
        }
    }

    fun setListener(listener: PinKeypadListener) {
        // Replaces any earlier listener; only one ever receives events.
        this.listener = listener
    }

    // Hidden, not gone, so key 0 stays in the middle column.
    fun setLeftButtonVisibility(visible: Boolean) {
        binding.leftBtnContainer.visibility = if (visible) VISIBLE else INVISIBLE
    }

    // A disabled container ignores clicks; the icon takes the same state for its drawable.
    fun changeRightButtonState(enabled: Boolean) {
        binding.rightBtnContainer.isEnabled = enabled
        binding.rightBtn.isEnabled = enabled
    }
}
