/*
 * Collects document updates until cancelled, launching a separate send in viewModelScope for each
 * emission of two or more entries, so sending never blocks collection.
 */
package app.daldavel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class InitFormsRequestContinuation(
    private val viewModel: DaldaVelDocumentViewModel
) {
    suspend fun invokeSuspend() {
        viewModel.documentUpdates.collect { updates ->
            if (updates.isNotEmpty() && updates.size >= 2) {
                viewModel.viewModelScope.launch {
                    viewModel.sendDrugDocumentsData(updates)
                }
            }
        }
    }
}
