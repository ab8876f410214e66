/*
 * Maps upsert states onto the view model: the loading flag, a brief navigation pulse on success,
 * and a server-error message on failure.
 */
package app.inventory.listing

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import com.alveza.mhcpanel.feature_inventory.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UpsertItemCollector(private val viewModel: StoreInventoryListingViewModel): FlowCollector<InvokeState<Unit>>{

    override suspend fun emit(value: InvokeState<Unit>) {
        viewModel.run {
            // The flag is true only for InvokeIdle and false for every other state.
            isLoading.update { value is InvokeIdle }
            if (value is InvokeSuccess) {
                // Trigger navigation, then reset the trigger after a short pause
                navigationTrigger.emit(true)
                // Because emit suspends, the next upstream state also waits these 500 ms.
                delay(500)
                navigationTrigger.emit(false)
            }
            if (value is InvokeError) {
                messageQueue.emitServerErrorMessage(value.throwable, R.string.general_server_error_occur)
            }
        }
    }

}
