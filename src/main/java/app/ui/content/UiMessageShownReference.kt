/*
 * Forwards each Long it receives to viewModel.onUiMessageShown inside a new coroutine on
 * viewModelScope, which is cancelled when the view model is cleared.
 */
package app.ui.content

import inventory.bulkupload.StoreInventoryBulkUploadViewModel
import androidx.lifecycle.viewModelScope
import inventory.bulkupload.onUiMessageShown
import kotlinx.coroutines.launch

internal class UiMessageShownReference(private val viewModel: StoreInventoryBulkUploadViewModel) : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        viewModel.viewModelScope.launch { viewModel.onUiMessageShown(it) }
    }
}
