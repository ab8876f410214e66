package addupdate

import events.collect

suspend fun removeNavigatedItemAsNull(viewModel: StoreInventoryAddUpdateViewModel) {
    // Stores null under the STORE_INVENTORY_ITEM key; collect runs the flow to completion.
    viewModel.upsertUncommonItemUseCase.executeFlow(Pair("STORE_INVENTORY_ITEM", null))
        .collect()
}
