/*
 * Renders one city name as an Epoxy row: the generated model assigns cityName and
 * onCityClickListener, then Epoxy calls bind, which copies the name into the inflated text view
 * and hooks the click.
 */
package by.lanraren.bpaycontroller.ui.adapters.holders

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import by.lanraren.bpaycontroller.R
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AvailableCityModelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onCityClickListener: (() -> Unit)? = null

    @set:ModelProp
    var cityName: String = ""


    private val textView: TextView

    init {
        inflate(context, R.layout.list_item_available_city, this)
        textView = findViewById(R.id.tv_city)
    }

    @AfterPropsSet
    fun bind() {
        textView.text = cityName
        // The handler reads the property when tapped, so a null listener makes the whole row
        // ignore taps.
        setOnClickListener {
            onCityClickListener?.invoke()
        }
    }
}
