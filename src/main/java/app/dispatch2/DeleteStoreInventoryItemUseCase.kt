/*
 * Deletes one store inventory item by its id on the IO dispatcher, then logs the panel agent out.
 * execute passes itself and the id to DeleteStoreInventoryItemWork, which reaches both
 * repositories through this class's public fields.
 */
package app.dispatch2

import javax.inject.Inject
import agentdata.PanelRepository
import data.storeinventory.StoreInventoryRepository
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import kotlinx.coroutines.withContext

class DeleteStoreInventoryItemUseCase @Inject constructor(
    val agentRepository: PanelRepository,
    private val dispatchers: AppCoroutineDispatchers,
    val storeInventoryRepository: StoreInventoryRepository
) : InvokeResultInteractor<Int, Unit>() {

    override suspend fun execute(parameter: Int) {
        with(dispatchers) {
            withContext(ioDispatcher) {
                DeleteStoreInventoryItemWork(this@DeleteStoreInventoryItemUseCase, parameter).invoke()
            }
        }
    }
}
