package addupdate

import kotlinx.coroutines.flow.collect

suspend fun removeNavigatedItemAsNull(viewModel: StoreInventoryAddUpdateViewModel) {
    // Stores a blank value (which removes the entry) under the STORE_INVENTORY_ITEM key; collect runs the flow to completion.
    viewModel.upsertUncommonItemUseCase(Pair("STORE_INVENTORY_ITEM", ""))
        .collect()
}
