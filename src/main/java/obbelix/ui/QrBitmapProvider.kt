/*
 * Renders the ui state's website link as a black and white QR bitmap sized for one poster layout.
 * It returns null for a blank link or a failed encoding.
 */
package obbelix.ui

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixUiState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class QrBitmapProvider(private val uiState: ObbeLixUiState, private val index: Int) :
    Lambda<Bitmap?>(0), Function0<Bitmap?> {
    override fun invoke(): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        // The third poster layout uses a larger QR code than the first two
        val size = when (index) {
            0, 1 -> 140
            2 -> 155
            else -> throw IllegalArgumentException(
                "Unknown item at index $index to get bitmap ratio"
            )
        }
        // The size is chosen before this try, so the IllegalArgumentException for an unknown index
        // reaches the caller rather than becoming null.
        return try {
            var bitmap: Bitmap? = null
            // A blank link skips encoding and returns null without calling the writer.
            if (!uiState.websiteLink.isBlank()) {
                val bitMatrix: BitMatrix = multiFormatWriter.encode(
                    uiState.websiteLink,
                    BarcodeFormat.QR_CODE,
                    size,
                    size,
                    null
                )
                // Width and height are read from the matrix instead of reusing size, so the pixel
                // array always matches what the writer returned.
                val w = bitMatrix.width
                val h = bitMatrix.height
                val data = IntArray(w * h)
                for (row in 0 until h) {
                    val offset = row * w
                    for (column in 0 until w) {
                        // Pixels are stored row by row: with w 140, row 2 and column 5 land at 2 *
                        // 140 + 5 = 285.
                        data[offset + column] =
                            if (bitMatrix[column, row]) Color.BLACK else Color.WHITE
                    }
                }
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                // Offset 0 and stride w match the row-major layout of data, covering the whole w
                // by h bitmap.
                bitmap.setPixels(data, 0, w, 0, 0, w, h)
            }
            bitmap
        } catch (e: java.lang.Exception) {
            // Any exception from encoding or bitmap creation is printed and turned into a null
            // result.
            e.printStackTrace()
            null
        }
    }
}
