/*
 * Collects the Boolean flow while the lifecycle is at least minState and, for each value, calls n
 * on the loading button when it is true and i when it is false.
 */
package activeorders

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.oms.binding.SubstituteFragmentBinding
import kotlinx.coroutines.flow.Flow

class ActiveOrdersLoadingObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val binding: SubstituteFragmentBinding
) {
    /**
     * Suspends until the lifecycle is destroyed: collection is cancelled when the state drops
     * below minState and starts again when it returns.
     */
    suspend fun observe() = lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect { isShowLoading ->
            // The progress animation is only toggled while the empty screen and its button are shown.
            val isVisible = binding.omsActiveOrdersFragmentEmptyScreen.isVisible
            val isLoadingButtonVisible = binding.loadingButton.isVisible
            // A value arriving while either view is hidden is dropped, not kept, so the button
            // only catches up on a later emission.
            if (isVisible && isLoadingButtonVisible) {
                if (isShowLoading) binding.loadingButton.n {}
                else binding.loadingButton.i {}
            }
        }
    }
}
