package by.lanraren.bpaycontroller.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import by.lanraren.bpaycontroller.R

/**
 *  Layout with concave rounded masks. Create any holes position like convex and concave
 *  round corners with specific size and color.
 *  These constants can be used directly in holesPosition parameter:
 *  [HOLE_NONE_DEFAULT] -----------------------------------------------> 0
 *  [HOLE_TOP_LEFT] ---------------------------------------------------> 1
 *  [HOLE_TOP_RIGHT] --------------------------------------------------> 2
 *  [HOLE_BOTTOM_LEFT] ------------------------------------------------> 4
 *  [HOLE_BOTTOM_RIGHT] -----------------------------------------------> 8
 *  [HOLE_ALL] --------------------------------------------------------> 15
 */
class ConcaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var bm: Bitmap
    private var mHoleRadius = 60
    private var customColor = android.R.color.white
    private var mHolePosition: Int = HOLE_NONE_DEFAULT
    private var cv: Canvas? = null
    private lateinit var eraser: Paint

    init {
        // A layout draws nothing by default; onDraw must run to paint the masked color and holes.
        setWillNotDraw(false)
        initEraser()
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ConcaveView,
            0,
            0
        ).apply {
            try {
                // The default of 60 is in pixels, not dp.
                mHoleRadius = getDimensionPixelSize(R.styleable.ConcaveView_holesRadius, 60)
                mHolePosition = getInteger(R.styleable.ConcaveView_holesPosition, HOLE_NONE_DEFAULT)
                // This is stored as a resource id, not a color value, and it is resolved on every
                // draw.
                customColor = getResourceId(R.styleable.ConcaveView_holesSolidColor, customColor)
            } finally {
                recycle()
            }
        }
    }

    /**
     * These flags are private, so callers pass the raw numbers listed above.
     */
    companion object {
        private const val HOLE_NONE_DEFAULT: Int = 0
        private const val HOLE_TOP_LEFT: Int = 1
        private const val HOLE_TOP_RIGHT: Int = 2
        private const val HOLE_BOTTOM_LEFT: Int = 4
        private const val HOLE_BOTTOM_RIGHT: Int = 8
        private const val HOLE_ALL: Int = 15

        /**
         *  Converts dp to px.
         */
        fun pxFromDp(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
    }

    /**
     *  Defined Paint for creating holes (circles) in canvas.
     */
    private fun initEraser() {
        eraser = Paint()
        // CLEAR makes the covered pixels transparent, so each circle drawn with this paint punches
        // through the filled color.
        eraser.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        eraser.isAntiAlias = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if ((w != oldw || h != oldh) && w > 0 && h > 0) {
            // The bitmap is rebuilt only when the size really changes. A zero width or height is
            // skipped, because createBitmap rejects a zero size.
            bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            cv = Canvas(bm)
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }


    override fun onDraw(canvas: Canvas) {
        val objWidth = width
        val objHeight = height
        bm.eraseColor(Color.TRANSPARENT)
        // Each draw refills the whole bitmap with the color, so holes carved on an earlier frame
        // never linger.
        cv!!.drawColor(ContextCompat.getColor(context, customColor))

        // Only these exact values draw holes: 1, 2, 4, 8, 3, 12 and 15. 0 and other flag sums,
        // such as 5 or 6, draw the plain color with no holes.
        when (mHolePosition) {
            HOLE_NONE_DEFAULT -> {

            }
            HOLE_TOP_LEFT -> {
                /**
                 *  Carve a hole in the top left of the card view.
                 */
                drawTopLeftHole()
            }
            HOLE_TOP_RIGHT -> {
                /**
                 *  Carve a hole in the top right of the card view.
                 */
                drawTopRightHole(objWidth)
            }
            HOLE_BOTTOM_LEFT -> {
                /**
                 *  Carve a hole in bottom_left of the card view.
                 */
                drawBottomLeftHole(objHeight)
            }
            HOLE_BOTTOM_RIGHT -> {
                /**
                 *  Carve a hole in bottom_right of the card view.
                 */
                drawBottomRightHole(objWidth, objHeight)
            }
            3 -> {
                /**
                 *  Carve a hole in both top left and top_right of the card view.
                 */
                drawTopLeftHole()
                drawTopRightHole(objWidth)
            }
            12 -> {
                /**
                 *  Carve a hole in both bottom left and bottom right of the card view.
                 */
                drawBottomLeftHole(objHeight)
                drawBottomRightHole(objWidth, objHeight)
            }
            HOLE_ALL -> {
                /**
                 *  Carve a hole in all four corners of the card view.
                 */
                drawTopLeftHole()
                drawTopRightHole(objWidth)
                drawBottomLeftHole(objHeight)
                drawBottomRightHole(objWidth, objHeight)
            }
        }

        // The masked bitmap is drawn before super.onDraw and before any child views, so everything
        // drawn later lands on top of it.
        canvas.drawBitmap(bm, 0F, 0F, null)
        super.onDraw(canvas)
    }

    /**
     *  Drawing a hole in top left corner (0,0).
     */
    private fun drawTopLeftHole() {
        // The circle is centred on the corner, so only a quarter of it lies inside the bitmap. A
        // radius of 60 px cuts a 60 by 60 px rounded notch.
        cv!!.drawCircle(0f, 0f, mHoleRadius.toFloat(), eraser)
    }

    /**
     *  Drawing a hole in top right corner (objWidth,0).
     */
    private fun drawTopRightHole(objWidth: Int) {
        cv!!.drawCircle(objWidth.toFloat(), 0f, mHoleRadius.toFloat(), eraser)
    }

    /**
     *  Drawing a hole in bottom_left corner (0, objHeight).
     */
    private fun drawBottomLeftHole(objHeight: Int) {
        cv!!.drawCircle(0f, objHeight.toFloat(), mHoleRadius.toFloat(), eraser)
    }

    /**
     *  Drawing a hole in bottom_right corner (objWidth, objHeight).
     */
    private fun drawBottomRightHole(objWidth: Int, objHeight: Int) {
        cv!!.drawCircle(objWidth.toFloat(), objHeight.toFloat(), mHoleRadius.toFloat(), eraser)
    }
}
