package el

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path

/**
 * The markings drawn over a sketch's picture: their paths, in the picture's own coordinates, and
 * a view-sized bitmap that they are drawn onto through the picture's current matrix.
 */
class SketchLayer(val matrixProvider: MatrixProvider) {

    fun interface MatrixProvider {
        fun getMatrix(): Matrix
    }

    val drawnPaths: MutableList<Pair<Path, Paint>> = mutableListOf()

    /** The same list, under the name the view reads it by. */
    val paths: MutableList<Pair<Path, Paint>> get() = drawnPaths

    var bitmap: Bitmap? = null
        private set
    var bitmapCanvas: Canvas? = null
        private set
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    /** Gives the layer a bitmap of the view's size, keeping it while the size stays the same. */
    fun resize(width: Int, height: Int) {
        if (width <= 0 || height <= 0) return
        if (bitmap?.width == width && bitmap?.height == height) return
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmapCanvas = Canvas(it) }
    }
}
