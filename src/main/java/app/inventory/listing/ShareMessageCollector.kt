/*
 * Turns share-message states into view-model updates: successful data is published briefly to
 * shareMessageState, while an error or missing data shows an error string.
 */
package app.inventory.listing

import app.events.InvokeError
import app.events.InvokeState
import app.events.InvokeSuccess
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_inventory.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ShareMessageCollector(private val viewModel: StoreInventoryListingViewModel): FlowCollector<InvokeState<ShareMessageViewState?>>{

    override suspend fun emit(value: InvokeState<ShareMessageViewState?>) {
        viewModel.run {
            if (value is InvokeSuccess) {
                // This return leaves emit itself, so a null payload skips both the publish step
                // and the error branch below.
                val data = value.data ?: run {
                    showMessage(R.string.general_error_sharing_message)
                    return
                }
                // Publish the message, then clear it after a short pause
                shareMessageState.emit(data)
                // Since emit suspends here, the upstream flow waits the full second before
                // delivering its next state.
                delay(1000)
                shareMessageState.emit(null)

            }
            when(value){
                is InvokeError -> {
                    showMessage(R.string.general_error_sharing_message)
                }
                else -> {}
            }
        }
    }

}
