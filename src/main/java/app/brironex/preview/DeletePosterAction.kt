/*
 * Runs the poster-delete use case as an extension on the view model and reacts to each step it
 * emits.
 */
package app.brironex.preview

import app.events.InvokeError
import app.events.InvokeStarted
import app.events.InvokeSuccess

/**
 * Deletes the ad poster with the given id.
 * */
object DeletePosterAction {

    suspend operator fun BriroNexPreviewViewModel.invoke(posterId: String) {
        deleteCustomPosterUseCase(posterId).collect { operation ->
            setLoading(operation is InvokeStarted)
            if (operation is InvokeSuccess<*>) {
                closeScreenChannel.emit(true)
            }
            if (operation is InvokeError) {
                messageManager.emitServerErrorMessage(operation.throwable)
            }
        }
    }
}
