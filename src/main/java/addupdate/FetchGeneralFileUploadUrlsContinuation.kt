package addupdate

suspend fun fetchGeneralFileUploadUrlsIfRequired(viewModel: StoreInventoryAddUpdateViewModel) {
    // Delegates to the view model with a null argument.
    viewModel.fetchGeneralFileUploadUrlsIfRequired(null)
}
