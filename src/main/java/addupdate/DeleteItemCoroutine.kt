/*
 * Deletes a product by id and passes each resulting state to DeleteItemCollector.
 */
package addupdate

suspend fun deleteItem(viewModel: StoreInventoryAddUpdateViewModel, productId: Int) {
    viewModel.deleteStoreInventoryItemUseCase.invoke(productId).collect(DeleteItemCollector(viewModel))
}
