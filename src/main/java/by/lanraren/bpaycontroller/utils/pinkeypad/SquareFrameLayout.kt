/*
 * Frames its children in a square box whose size is set by the width the parent offers.
 */
package by.lanraren.bpaycontroller.utils.pinkeypad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout as tall as it is wide.
 */
class SquareFrameLayout @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : FrameLayout(context, set) {

    /**
     * With an exact width of 120 px, the height spec is also exactly 120 px, whatever the parent
     * offered for height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is used for both, so the height follows the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
