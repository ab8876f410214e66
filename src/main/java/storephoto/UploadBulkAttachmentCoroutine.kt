/*
 * Sends one document-data update and passes each emitted state to UploadResultCollector,
 * suspending until the flow completes.
 */
package storephoto

import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest

internal class UploadBulkAttachmentCoroutine(
    private val viewModel: StorePhotoDocumentViewModel,
    private val request: UpdateDocumentDataRequest
) {
    suspend operator fun invoke() {
        viewModel.updateDocumentDataUseCase(listOf(request)).collect(UploadResultCollector(viewModel))
    }
}
