/*
 * Closes the bottom sheet and passes back the activation outcome as a string each time the
 * activation flow emits.
 */
package selsaza

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.common_ui.selsaza.SelsaZaBottomSheet
import kotlinx.coroutines.flow.Flow
import navigation.setNavigationResult

suspend fun TrialStateCollector(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    selsaZaActivated: Flow<Boolean>,
    bottomSheet: SelsaZaBottomSheet,
) {
    // Collection starts each time the owner reaches minActiveState and is cancelled when it drops
    // below that state. Because the flow has no replay, results emitted while it is cancelled are
    // lost.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        selsaZaActivated.collect {
            // True maps to the success string, and false maps to the failure string.
            val analyticsString = if (it) "SUBSCRIPTION_TRIAL_SUCCESS" else "SUBSCRIPTION_TRIAL_FAILURE"
            // Close the sheet and report the activation result
            bottomSheet.findNavController().popBackStack()
            bottomSheet.setNavigationResult(bundleOf("SUBSCRIPTION_TRIAL_ACTIVATION" to analyticsString))
        }
    }
}
