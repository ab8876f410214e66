/*
 * Creates or updates a store inventory item from a request on the IO dispatcher, then logs the
 * panel agent out. execute builds an UpsertStoreInventoryItemWork from itself and the request. The
 * work reads storeInventoryRepository and agentRepository, so both are public while dispatchers
 * stays private.
 */
package app.dispatch2

import javax.inject.Inject
import agentdata.PanelRepository
import data.storeinventory.StoreInventoryRepository
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import com.alveza.mhcpanel.data.models.request.inventory.UpsertStoreInventoryItemRequest
import kotlinx.coroutines.withContext

class UpsertStoreInventoryItemUseCase @Inject constructor(
    val agentRepository: PanelRepository,
    private val dispatchers: AppCoroutineDispatchers,
    val storeInventoryRepository: StoreInventoryRepository
) : InvokeResultInteractor<UpsertStoreInventoryItemRequest, Unit>() {

    override suspend fun execute(parameter: UpsertStoreInventoryItemRequest) {
        with(dispatchers) {
            withContext(ioDispatcher) {
                UpsertStoreInventoryItemWork(this@UpsertStoreInventoryItemUseCase, parameter).invoke()
            }
        }
    }
}
