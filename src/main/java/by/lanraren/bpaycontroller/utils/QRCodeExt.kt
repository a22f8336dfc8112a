/*
 * Renders text as a QR bitmap: ZXing encodes it, and each matrix cell becomes one pixel.
 */
package by.lanraren.bpaycontroller.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Encodes [content] as a QR code with [color1] modules on a [color2] background. The bitmap takes
 * the matrix size, which is at least [width] by [height].
 */
fun generateQRCodeBitmap(content: String, width: Int, height: Int, color1: Int, color2: Int): Bitmap {
    // ZXing throws for empty content or for content too long for a QR code.
    val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height)
    // Pixels are filled row by row: index it is x = it % width, y = it / width. With a width of
    // 200, index 401 is x 1, y 2.
    val pixels = IntArray(matrix.width * matrix.height) {
        if (matrix[it % matrix.width, it / matrix.width]) color1 else color2
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}
