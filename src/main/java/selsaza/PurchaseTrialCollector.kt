package selsaza

import kotlinx.coroutines.flow.update
import result.Error
import result.Loading
import result.Success

suspend fun PurchaseTrialCollector(viewModel: SelsaZaViewModel) {
    viewModel.purchaseTrialSubscription("free_super").collect { purchaseState ->
        viewModel.showProgress.update { purchaseState is Loading }

        if (purchaseState is Success) {
            // The nudge state is marked dirty before emitting, so it is already set when the sheet
            // closes.
            viewModel.setScreenNudgesStateDirty(true)
            viewModel.selsaZaActivated.emit(true)
        }

        if (purchaseState is Error) {
            viewModel.selsaZaActivated.emit(false)
        }
    }
}
