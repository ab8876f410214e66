package app.daldavel

internal class FetchUrlsContinuation(private val viewModel: DaldaVelDocumentViewModel) {
    suspend fun invokeSuspend() {
        // Blank file and category; the view model decides whether a fetch is needed.
        viewModel.fetchUploadUrls("" to "", "")
    }
}
