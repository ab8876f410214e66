package addupdate

suspend fun fetchGeneralFileUploadUrlsIfRequired(viewModel: StoreInventoryAddUpdateViewModel) {
    // Upload URLs are fetched only for the photos that the form holds.
    viewModel.uploadProductCoroutine()
}
