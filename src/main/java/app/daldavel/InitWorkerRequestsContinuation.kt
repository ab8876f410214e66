/*
 * Publishes the current view-state list to the general-file upload use case, skipping an empty
 * list.
 */
package app.daldavel

internal class InitWorkerRequestsContinuation(private val viewModel: DaldaVelDocumentViewModel) {
    suspend fun invokeSuspend() {
        val files = viewModel.viewStates.value
        if (files.isNotEmpty()) {
            viewModel.uploadGeneralFilesUseCase.publish(files)
        }
    }
}
