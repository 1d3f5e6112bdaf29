/*
 * Renders text as a QR code bitmap with ZXing. The text is encoded to a BitMatrix, and then each
 * set module is copied to a black pixel and each clear one to a white pixel.
 */
package app.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.EnumMap

/** The QR code of [text] as a [size]-pixel square bitmap; null when it can't be encoded. */
fun generateQrBitmap(text: String, size: Int): Bitmap? {
    val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
    hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
    // A margin of 1 narrows the quiet zone from ZXing's default of four modules.
    hints[EncodeHintType.MARGIN] = 1
    return try {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
        // The matrix's own dimensions are used, which can be larger than size when the code needs
        // more room.
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        bitmap
    } catch (e: WriterException) {
        null
    }
}
