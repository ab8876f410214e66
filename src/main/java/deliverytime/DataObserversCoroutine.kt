package deliverytime

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_oms.ui.deliverytimedialog.DeliveryTimeDialogFragment
import kotlinx.coroutines.flow.asSharedFlow
import util.CustomerDetailsBinding

/**
 * Coroutine helper used in [DeliveryTimeDialogFragment.setDataObservers]: while the view is
 * started, every event of the view model is handed to [navigateSafe] together with the fragment's target.
 */
suspend fun DeliveryTimeDialogFragment.observeData() {
    // Collection stops below STARTED and restarts on the next start; this call suspends until the
    // view lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel().events.asSharedFlow().collect { invState ->
            CustomerDetailsBinding.from(this@observeData).navigateSafe(invState)
        }
    }
}
