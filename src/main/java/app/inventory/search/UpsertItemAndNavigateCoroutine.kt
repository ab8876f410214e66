/*
 * Serializes a store inventory item to JSON under the key "STORE_INVENTORY_ITEM" and passes it to
 * the view model's upsert use case. A nested collector then handles each state the returned flow
 * emits: success briefly pulses the view model's shareInProgress flag, and error becomes a server
 * error message.
 */
package app.inventory.search

import androidx.emoji2.text.AppHelpers
import app.events.InvokeError
import app.events.InvokeState
import app.events.InvokeSuccess
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.feature_inventory.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UpsertItemAndNavigateCoroutine(
    private val item: StoreInventoryItem,
    private val viewModel: StoreInventorySearchViewModel
) {
    suspend operator fun invoke() {
        // Collecting suspends until the flow completes, so invoke returns only after every emitted
        // state has been handled.
        viewModel.upsertUncommonItemUseCase(
                "STORE_INVENTORY_ITEM" to AppHelpers.toJson(item)
            )
            .collect(UpsertResultCollector(viewModel))
    }

    private class UpsertResultCollector(private val viewModel: StoreInventorySearchViewModel) :
        FlowCollector<InvokeState<Unit>> {
        override suspend fun emit(value: InvokeState<Unit>) {
            if (value is InvokeSuccess) {
                // Raise the in-progress flag for 500 ms on success.
                viewModel.shareInProgress.emit(true)
                // The delay suspends the collector, so the flow's next state is not handled until
                // false has been emitted.
                delay(500)
                viewModel.shareInProgress.emit(false)
            }
            // Any other state is ignored.
            if (value is InvokeError) {
                viewModel.uiMessageManager.emitServerErrorMessage(
                    value.throwable,
                    R.string.general_server_error_occur
                )
            }
        }
    }
}
