/*
 * Pushes each bitmap from a flow into the crop view. It collects only while the owner's lifecycle
 * is at least minState and starts a fresh collection each time the lifecycle gets back there. Each
 * call to start launches one more collector.
 */
package app.cropimage

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.databinding6.ImageCropBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LifecycleBitmapCollector(
    private val binding: ImageCropBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Bitmap?>
) {

    fun start(scope: CoroutineScope) {
        scope.launch {
            lifecycleOwner.repeatOnLifecycle(minState) {
                flow.collect { binding.cropperView.setImageBitmap(it) }
            }
        }
    }
}
