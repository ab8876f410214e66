/*
 * Deletes first and then logs out, in that order; if the delete throws, logout never runs.
 */
package app.dispatch2

class DeleteStoreInventoryItemWork(private val useCase: DeleteStoreInventoryItemUseCase, private val itemId: Int) {

    suspend operator fun invoke() = run {
        useCase.storeInventoryRepository.deleteStoreInventoryItem(itemId)
        useCase.agentRepository.logout()
    }
}
