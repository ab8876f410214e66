/*
 * When invoked, captures the held view with FileUtils.captureBitmap and hands the bitmap to
 * onCaptured; does nothing while no view is set.
 */
package app.brironex.preview

import android.graphics.Bitmap
import android.view.View
import androidx.compose.runtime.MutableState
import buildinfo2.FileUtils

internal class CaptureBitmapAction(private val bitmapView: MutableState<View?>, private val onCaptured: (Bitmap) -> Unit) : () -> Unit {
    override fun invoke() {
        val view = bitmapView.value
        if (view != null) {
            onCaptured(FileUtils.captureBitmap(view))
        }
    }
}
