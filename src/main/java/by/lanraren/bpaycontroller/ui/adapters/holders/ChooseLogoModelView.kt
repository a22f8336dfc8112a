/*
 * Shows a selectable logo as an Epoxy row with a Lottie animation. After the generated model sets
 * its props, bind wires a click that reports logoId back through chooseLogoListener. It then tints
 * the container to mark the selected row, starts playback if idle and loads the animation chosen
 * by logoId.
 */
package by.lanraren.bpaycontroller.ui.adapters.holders

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.utils.getLogoRaw
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.lottie.LottieAnimationView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ChooseLogoModelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Serves both as the value handed to chooseLogoListener on click and as the key getLogoRaw
     * turns into the animation resource.
     */
    @set:ModelProp
    var logoId: Int = 0

    @set:ModelProp
    var image: Int = 0

    @set:ModelProp
    var selectedLogoFlag: Boolean = false

    @set:CallbackProp
    var chooseLogoListener: ((Int) -> Unit)? = null

    private val imageView: LottieAnimationView
    private val container: LinearLayout


    init {
        inflate(context, R.layout.list_item_choose_logo, this)
        imageView = findViewById(R.id.animation_logo)
        container = findViewById(R.id.logo_container)
    }

    @AfterPropsSet
    fun bind() {
        setOnClickListener {
            chooseLogoListener?.invoke(logoId)
        }
        // Both branches set a color explicitly, so a recycled row never keeps the previous
        // selection's background.
        if (selectedLogoFlag) {
            container.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_b3262628
                )
            )
            checkAnimationStatus()
        } else {
            container.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorSecondary
                )
            )
            checkAnimationStatus()
        }

        imageView.setAnimation(getLogoRaw(logoId))
    }


    /**
     * Calls playAnimation only when the view is idle, so a rebind does not restart a running
     * animation.
     */
    private fun checkAnimationStatus() {
        if (!imageView.isAnimating) {
            imageView.playAnimation()
        }
    }

}
