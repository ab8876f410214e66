/*
 * Clears the draft holder's message that has the given index.
 */
package addupdate

suspend fun onUiMessageShown(viewModel: StoreInventoryAddUpdateViewModel, index: Long) {
    viewModel.draftHolder.clearMessage(index)
}
