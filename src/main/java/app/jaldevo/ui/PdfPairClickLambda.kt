package app.jaldevo.ui

import androidx.compose.runtime.State
import app.oms.markavailability.MarkJaldeVoViewModel

/**
 * A custom [Function1] implementation that handles clicks on an image pair.
 * It provides the current PDF status and the list of selected images from the ViewModel.
 */
class PdfPairClickLambda(
    private val onPdfPairClick: (Boolean, Pair<String, String>, List<Pair<String, String>>) -> Unit,
    private val viewModel: MarkJaldeVoViewModel,
    private val uiStateFlow: State<MarkJaldeVoViewState>
) : (Pair<String, String>) -> Unit {

    /**
     * State and selected images are read when the click happens, not when the lambda is built. So
     * the latest PDF flag and selection are used.
     */
    override fun invoke(value: Pair<String, String>) {
        onPdfPairClick(
            uiStateFlow.value.orderDetails.isPdfContent,
            value,
            viewModel.selectedImages
        )
    }
}
