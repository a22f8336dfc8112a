package by.lanraren.bpaycontroller.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.journeyapps.barcodescanner.ViewfinderView

/**
 * Only the (context, attrs) constructor exists, so this view is meant for XML layouts.
 */
class EmptyViewfinderView(context: Context, attrs: AttributeSet) :
    ViewfinderView(context, attrs) {

    // Draws nothing, so the scanner shows no viewfinder overlay.
    override fun onDraw(canvas: Canvas) {

    }
}
