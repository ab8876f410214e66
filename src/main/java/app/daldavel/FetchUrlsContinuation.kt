package app.daldavel

internal class FetchUrlsContinuation(private val viewModel: DaldaVelDocumentViewModel) {
    suspend fun invokeSuspend() {
        // Both arguments are null; the view model decides whether a fetch is needed.
        viewModel.fetchUrlsIfRequired(null, null)
    }
}
