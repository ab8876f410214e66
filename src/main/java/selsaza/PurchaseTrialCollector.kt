/*
 * Starts the "free_super" trial purchase and mirrors its states into the view model. It drives the
 * progress flag and emits the activation result on success or error.
 */
package selsaza

import app.events.InvokeError as Error
import app.events.InvokeLoading as Loading
import app.events.InvokeSuccess as Success
import app.events.collect
import kotlinx.coroutines.flow.update

suspend fun PurchaseTrialCollector(viewModel: SelsaZaViewModel) {
    viewModel.purchaseTrialSubscription("free_super").collect { purchaseState ->
        viewModel.showProgress.update { purchaseState is Loading }

        if (purchaseState is Success) {
            // The nudges-dirty call is collected before the activation result is emitted.
            viewModel.setScreenNudgesStateDirty(true).collect()
            viewModel.selsaZaActivated.emit(true)
        }

        if (purchaseState is Error) {
            viewModel.selsaZaActivated.emit(false)
        }
    }
}
