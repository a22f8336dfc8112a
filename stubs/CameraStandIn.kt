// Stand-in for the device's back camera under Robolectric: a ShadowCamera with one back camera, a surface for
// the scanner's preview, and preview frames (NV21) that show a QR code made with zxing core from the run's text.
// The scanner's own path (CameraManager, DecoderThread, the app's InvertedDecoderFactory, its callback) does the rest.
package stubs

import android.Manifest
import android.app.Activity
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.CameraManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers

object CameraStandIn {

    /** The device has a back camera and the user allowed its use. Call before the scanner starts. */
    fun install() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Shows [text] as a QR code to the scanner on screen until [done] holds (5 s at most). */
    fun show(activity: Activity, text: String, done: () -> Boolean) {
        val view = find(activity.window.decorView) ?: error("no scanner on screen")
        pump { manager(view)?.camera != null && view.previewSize != null }
        when (val surface = view.getChildAt(0)) {
            is TextureView -> {
                val texture = SurfaceTexture(0)
                surface.setSurfaceTexture(texture)
                surface.surfaceTextureListener!!.onSurfaceTextureAvailable(texture, surface.width, surface.height)
            }
            is SurfaceView -> {
                val holder = shadowOf(surface).fakeSurfaceHolder
                // The holder's callbacks are called by hand with the view's size, in place of the
                // system creating and sizing a real surface.
                holder.callbacks.toList().forEach { it.surfaceChanged(holder, PixelFormat.OPAQUE, surface.width, surface.height) }
            }
        }
        val camera = manager(view)!!.camera
        pump { shadowOf(camera).isPreviewing }
        val frame = frame(text, manager(view)!!.naturalPreviewSize.width, manager(view)!!.naturalPreviewSize.height)
        pump {
            val shadow = shadowOf(camera)
            ReflectionHelpers.getField<Camera.PreviewCallback?>(shadow, "previewCallback")?.let {
                // Cleared before the frame is handed over, as a real Camera drops a one-shot
                // preview callback after one frame. The scanner sets the callback again to ask for
                // each next frame.
                ReflectionHelpers.setField(shadow, "previewCallback", null)
                it.onPreviewFrame(frame, camera)
            }
            done()
        }
    }

    private fun find(view: View): BarcodeView? = when (view) {
        is BarcodeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun manager(view: BarcodeView): CameraManager? = view.cameraInstance?.let {
        CameraInstance::class.java.getDeclaredMethod("getCameraManager").apply { isAccessible = true }.invoke(it) as CameraManager?
    }

    private fun frame(text: String, width: Int, height: Int): ByteArray {
        val side = minOf(width, height) * 3 / 4
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side, mapOf(EncodeHintType.MARGIN to 2))
        val frame = ByteArray(width * height * 3 / 2) { if (it < width * height) 255.toByte() else 128.toByte() }
        val left = (width - side) / 2
        val top = (height - side) / 2
        for (y in 0 until side) for (x in 0 until side) {
            if (matrix[x, y]) frame[(top + y) * width + left + x] = 0
        }
        return frame
    }

    private fun pump(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "camera stand-in: timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
