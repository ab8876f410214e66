/*
 * Builds a custom poster request from the view model's current flags and text settings, sends it
 * through the add-poster use case, and reacts to each state the flow emits. The nested collector
 * drives the uploading flag, deletes the selected local file on success and reports errors through
 * the message bus.
 */
package app.poster.listeners

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import buildinfo2.FileUtils
import com.alveza.mhcpanel.data.models.request.brironex.AddCustomPosterRequest
import kotlinx.coroutines.flow.FlowCollector

class AddCustomPosterCoroutine(
    private val imageUrl: String,
    private val viewModel: CustomPosterViewModel
) {
    suspend fun invokeSuspend() {
        // The title, font size, color and vertical bias are filled only while isLoading is true;
        // otherwise each is sent as null.
        AddCustomPosterRequest(
            imageUrl = imageUrl,
            showOnWebsite = viewModel.isSubmitting.value,
            showFooter = viewModel.isUploadingPic.value,
            title = if (viewModel.isLoading.value) viewModel.offerText.value else null,
            fontSize = if (viewModel.isLoading.value) viewModel.textSize.value else null,
            color = if (viewModel.isLoading.value) viewModel.textColor.value else null,
            vbias = if (viewModel.isLoading.value) viewModel.verticalBias.value else null
        ).let { newRequest ->
            viewModel.addPosterUseCase(newRequest).collect(AddCustomPosterCollector(viewModel))
        }
    }

    class AddCustomPosterCollector(
        private val viewModel: CustomPosterViewModel
    ) : FlowCollector<InvokeState<Unit>> {

        /**
         * The uploading flag is true only while the state is InvokeIdle, so a success or error
         * state clears it.
         */
        override suspend fun emit(value: InvokeState<Unit>) {
            //Show/Hide loader
            viewModel.setUploading(value is InvokeIdle)
            if (value is InvokeSuccess<Unit>) {
                viewModel.selectedFile.value.first.let {
                    FileUtils.getFile(it, true).delete()
                }
                viewModel.profilePicUploadDone.emit(true)
            }
            if (value is InvokeError) {
                viewModel.messageBus.emitServerErrorMessage(value.throwable)
            }
        }
    }
}
