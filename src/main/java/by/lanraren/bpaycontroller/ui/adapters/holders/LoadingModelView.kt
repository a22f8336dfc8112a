/*
 * Shows a loading image as an Epoxy row: bind loads the drawable named by the image resource id
 * into the view and, like the logo row, forwards logoId to chooseLogoListener on any click.
 */
package by.lanraren.bpaycontroller.ui.adapters.holders

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import by.lanraren.bpaycontroller.R
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.lottie.LottieAnimationView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoadingModelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var logoId: Int = 0

    @set:ModelProp
    var image: Int = 0


    @set:CallbackProp
    var chooseLogoListener: ((Int) -> Unit)? = null

    private val imageView: LottieAnimationView


    init {
        inflate(context, R.layout.list_item_loading, this)
        imageView = findViewById(R.id.iv_loading)
    }

    @AfterPropsSet
    fun bind() {
        setOnClickListener {
            chooseLogoListener?.invoke(logoId)
        }
        // image must hold a real drawable resource id; with the default 0 the lookup finds no
        // resource and throws Resources.NotFoundException.
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                image
            )
        )
    }

}
