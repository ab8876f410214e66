/*
 * Submits every list the flow emits to the adapter, but only while the owner is at least in the
 * given state, and restarts collection each time that state is reached again.
 */
package zoomview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ZoomFragmentCollector(
	private val lifecycleOwner: LifecycleOwner,
	private val state: Lifecycle.State,
	private val flow: Flow<List<String>>,
	private val adapter: ZoomImageAdapter,
) {

	suspend fun collectFlow() {
		lifecycleOwner.repeatOnLifecycle(state) {
			flow.collect {
				adapter.submitList(it)
			}
		}
	}
}
