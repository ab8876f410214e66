/*
 * Keeps the options list and loading binding in step with the view model's UI state while the view
 * is started.
 */
package deliverytime

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.oms.binding.LoadingListBinding
import com.alveza.mhcpanel.feature_oms.ui.deliverytimedialog.DeliveryTimeDialogFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine helper function used in [DeliveryTimeDialogFragment.setDataObservers]
 */
suspend fun DeliveryTimeDialogFragment.observeList(
    listener: LoadingListBinding,
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest drops work on an older state when a newer one arrives.
        viewModel().uiState.collectLatest { state ->
            adapter?.submitList(state.deliveryOptions)
            listener.setState(state)
        }
    }
}
