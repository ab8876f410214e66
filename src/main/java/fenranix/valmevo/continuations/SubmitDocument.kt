package com.alveza.mhcpanel.fenranix.valmevo.continuations

import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import fenranix.valmevo.continuations.ValmeVoDocumentViewModel

public suspend fun ValmeVoDocumentViewModel.onSubmitDocument() {
    isUploading = true
    val viewStateValue = viewState.value
    // A non-null result is only emitted on urlsResult; a null result saves the document with the
    // current public URL and MIME type.
    val result = fetchUrlsIfRequired(viewStateValue.pair)
    isUploading = false
    if (result != null) {
        urlsResult.emit(result)
    } else {
        val request = UpdateDocumentDataRequest(
            documentName = "GST Certificate",
            documentNumber = numberState.value,
            documentUrl = publicUrlAndMimeState.value.publicUrl,
            fileSize = fileSize,
            fileName = fileNameState.value,
            mimeType = publicUrlAndMimeState.value.mimeType,
        )
        updateDocumentData(request)
    }
}
