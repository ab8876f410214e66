/*
 * Renders one page off the main thread, holding the renderer's monitor while buildBitmap runs,
 * then hands the bitmap and page index to onComplete on the main dispatcher.
 */
package app.pdf

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun PdfRendererCore.renderPageCoroutine(pageIndex: Int, onComplete: ((Bitmap?, Int) -> Unit)?) {
    GlobalScope.launch {
        synchronized(this@renderPageCoroutine) {
            buildBitmap(pageIndex) { bitmap ->
                GlobalScope.launch(Dispatchers.Main) {
                    onComplete?.invoke(bitmap, pageIndex)
                }
            }
        }
    }
}
