/*
 * Saves a finished drawing. It stores a copy of the paths on the item, then, in a coroutine,
 * renders the image's drawable and the layer's paths into a new bitmap. It writes that bitmap to
 * markedFilePath, sets flagged and notifies endHandler. Start and end events are also forwarded to
 * the adapter's drawListener.
 */
package app.imagemarker.adapter

import android.graphics.Paint
import android.graphics.Path
import android.graphics.Canvas
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.toBitmap
import com.alveza.image_marker.SketchImages
import com.alveza.image_marker.snapview.SketchView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import el.DrawListener
import buildinfo2.FileUtils

class SketchDrawListener(
    private val adapter: DisplayImageAdapter,
    private val sketch: SketchImages,
    private val view: SketchView,
) : DrawListener {
    override fun onDrawingEnded(paths: List<Pair<Path, Paint>>) {
        // The item gets its own copy, so later changes to the caller's list do not alter it.
        sketch.markings = ArrayList(paths)
        // GlobalScope.launch with no context runs on the default dispatcher, so this method
        // continues without waiting for the file to be written.
        GlobalScope.launch {
            val attacher = view.attacher
            attacher!!.let { sketchAttacher ->
                val drawable = sketchAttacher.imageView.drawable
                // The bitmap takes the drawable's intrinsic size, so markings are drawn in the
                // image's own pixel coordinates.
                val bitmap = Bitmap.createBitmap(
                    sketchAttacher.imageView.drawable.intrinsicWidth,
                    sketchAttacher.imageView.drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888,
                )
                val canvas = Canvas(bitmap)
                drawable.draw(canvas)

                // These paths are read from the layer when the coroutine runs, not taken from the
                // paths argument.
                sketchAttacher.layer?.drawnPaths?.toList()
                    ?.forEach { (path, paint) ->
                        canvas.drawPath(
                            path,
                            paint,
                        )
                    }
                val newDrawable = BitmapDrawable(sketchAttacher.imageView.resources, bitmap)
                FileUtils.writeBitmap(newDrawable.toBitmap(), FileUtils.getFile(sketch.markedFilePath, false))
                sketch.flagged = true
                adapter.endHandler.fileWriteComplete()
            }
        }
        // This usually runs before the file is written; endHandler.fileWriteComplete is the signal
        // that the save has finished.
        adapter.drawListener.onDrawingEnded(paths)
    }

    override fun onDrawingStarted() {
        adapter.drawListener.onDrawingStarted()
    }
}
