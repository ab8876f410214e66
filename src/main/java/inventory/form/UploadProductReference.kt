/*
 * Callback that launches uploadProductCoroutine in a new coroutine on the view model's scope. It
 * returns at once without waiting for the upload.
 */
package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel
import addupdate.uploadProductCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class UploadProductReference(
    private val viewModel: StoreInventoryAddUpdateViewModel
) : () -> Unit {
    override fun invoke() {
        // Starts the upload in the view model's scope
        viewModel.viewModelScope.launch { viewModel.uploadProductCoroutine() }
    }
}
