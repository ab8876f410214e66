/*
 * Sends a list of bulk-upload document data updates on the IO dispatcher and then logs the panel
 * agent out. execute wraps the list and itself in UpdateDocumentDataWork. The work reaches both
 * repositories through this class's public fields, while the dispatchers stay private.
 */
package app.dispatch2

import javax.inject.Inject
import agentdata.PanelRepository
import data.storeinventory.StoreInventoryRepository
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import kotlinx.coroutines.withContext

class UpdateDocumentDataUseCase @Inject constructor(
    val agentRepository: PanelRepository,
    private val dispatchers: AppCoroutineDispatchers,
    val storeInventoryRepository: StoreInventoryRepository
) : InvokeResultInteractor<List<UpdateDocumentDataRequest>, Unit>() {

    override suspend fun execute(parameter: List<UpdateDocumentDataRequest>) {
        with(dispatchers) {
            withContext(ioDispatcher) {
                UpdateDocumentDataWork(parameter, this@UpdateDocumentDataUseCase).invoke()
            }
        }
    }
}
