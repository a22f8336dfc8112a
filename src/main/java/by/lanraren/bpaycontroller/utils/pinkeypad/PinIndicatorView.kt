/*
 * Shows a row of PIN progress indicators as image views in a LinearLayout. Every constructor leads
 * to the three-argument one, which reads the icons and indicator count from styled attributes and
 * then inflates that many views from indicator_view. Callers pass the number of entered digits to
 * refresh, which switches that many indicators to the active icon.
 */
package by.lanraren.bpaycontroller.utils.pinkeypad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import by.lanraren.bpaycontroller.R
import kotlin.properties.Delegates

class PinIndicatorView : LinearLayout {
    private var activeIndicatorIcon = 0
    private var defaultIndicatorIcon = 0
    var indicatorSize = 4

    private var isNeedShowIndicator = false
    private lateinit var mIndicatorViews: ArrayList<ImageView>
    /**
     * A value outside 0..indicatorSize is rejected and the old value is kept. For example, with 4
     * indicators, setting 5 leaves entered unchanged.
     */
    var entered: Int by Delegates.vetoable(0) { _, _, newValue ->
        newValue in 0..indicatorSize
    }

    constructor(context: Context): this(context, null)

    constructor(context: Context, set: AttributeSet?): this(context, set, 0)

    /**
     * Attributes must be read before inflating, because setPinLength and refresh use the count and
     * icons they supply.
     */
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int): super(context, set, defStyleAttr) {
        initializeAttributes(set)
        inflateView()
    }

    private fun initializeAttributes(attributeSet: AttributeSet?) {
        // If an attribute is missing, its value falls back to the bundled drawables and a count of
        // 4.
        val typedArray = getContext().theme.obtainStyledAttributes(attributeSet, R.styleable.PinIndicatorView, 0, 0)
        try {
            activeIndicatorIcon =
                typedArray.getResourceId(R.styleable.PinIndicatorView_pinActiveIndicator, R.drawable.shape_item_input_pin_enabled)
            defaultIndicatorIcon = typedArray.getResourceId(R.styleable.PinIndicatorView_pinDefaultIndicator, R.drawable.shape_item_input_pin)
            indicatorSize = typedArray.getInteger(R.styleable.PinIndicatorView_pinIndicatorCount, 4)
            isNeedShowIndicator = typedArray.getBoolean(R.styleable.PinIndicatorView_pinShowIndicator, false)
        } finally {
            typedArray.recycle()
        }
    }

    private fun inflateView() {
        // This must be assigned before setPinLength runs, since that method clears and refills
        // this lateinit list.
        mIndicatorViews = ArrayList(indicatorSize)
        setPinLength(indicatorSize)
    }

    // Marks the first pinLength indicators as active and the rest as default.
    fun refresh(pinLength: Int) {
        entered = pinLength
        // Example: refresh(2) with 4 indicators makes indices 0 and 1 active and 2 and 3 default.
        for (i in mIndicatorViews.indices) if (pinLength - 1 >= i) mIndicatorViews[i].setImageResource(
            activeIndicatorIcon) else mIndicatorViews[i].setImageResource(
            defaultIndicatorIcon)
    }

    private fun setPinLength(pinLength: Int) {
        removeAllViews()
        val tmpIndicatorViews = ArrayList<ImageView>(pinLength)
        // A pinLength of zero or less leaves the layout empty.
        if (pinLength > 0) {
            for (i in 0 until pinLength) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.indicator_view, this, false) as ImageView
                addView(view)
                tmpIndicatorViews.add(view)
            }
        }
        mIndicatorViews.clear()
        mIndicatorViews.addAll(tmpIndicatorViews)
        // The view starts with no digits entered.
        refresh(0)
    }
}
