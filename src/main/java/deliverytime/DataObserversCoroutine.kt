package deliverytime

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_oms.ui.deliverytimedialog.DeliveryTimeDialogFragment
import kotlinx.coroutines.flow.asSharedFlow
import util.CustomerDetailsBinding

/**
 * Coroutine helper used in [DeliveryTimeDialogFragment.setDataObservers]: while the view is
 * started, every event of the view model is handed to [o_2.i] together with the fragment's target.
 */
suspend fun DeliveryTimeDialogFragment.observeData() {
    // Collection stops below STARTED and restarts on the next start; this call suspends until the
    // view lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel().events.asSharedFlow().collect { invState ->
            o_2.i(CustomerDetailsBinding.from(this@observeData), invState)
        }
    }
}
