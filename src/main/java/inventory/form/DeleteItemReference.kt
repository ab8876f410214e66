package inventory.form

import addupdate.deleteItem as DeleteItemCoroutine
import addupdate.StoreInventoryAddUpdateViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Single-purpose delegate that routes a delete request for a specific inventory item
 * to the owning [StoreInventoryAddUpdateViewModel].
 */
internal class DeleteItemReference(
    private val viewModel: StoreInventoryAddUpdateViewModel,
) : (Int) -> Unit {

    /**
     * Starts a coroutine in the view model's scope that runs [DeleteItemCoroutine] for [itemId].
     */
    override fun invoke(itemId: Int) {
        // Launched in viewModelScope, so the delete is cancelled if the view model is cleared;
        // invoke returns before it finishes.
        viewModel.viewModelScope.launch {
            DeleteItemCoroutine(viewModel, itemId)
        }
    }
}
