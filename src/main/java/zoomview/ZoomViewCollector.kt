/*
 * While the owner's lifecycle is at least minState, smoothly scrolls imagesList to each position
 * the flow emits. Collection stops below that state and starts over when the lifecycle returns to
 * it.
 */
package zoomview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.databinding6.ZoomViewBinding
import kotlinx.coroutines.flow.Flow

class ZoomViewCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Int>,
    private val binding: ZoomViewBinding,
) {
    suspend operator fun invoke() {
        // Suspends until the lifecycle is destroyed, so invoke returns only then.
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect {
                binding.imagesList.smoothScrollToPosition(it)
            }
        }
    }
}
