/*
 * Submits the GST document by flagging uploading while fetchUrlsIfRequired checks the current
 * attachment, then either emits the returned URLs or saves the metadata already held in state.
 */
package com.alveza.mhcpanel.fenranix.valmevo.continuations

import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import fenranix.valmevo.continuations.ValmeVoDocumentViewModel

public suspend fun ValmeVoDocumentViewModel.onSubmitDocument() {
    setUploading(true)
    val viewStateValue = viewState.value
    val result = fetchUrlsIfRequired(viewStateValue.gstAttachment)
    setUploading(false)
    // A non-null result goes to urlsResult and no metadata is saved here. On null the request
    // reuses the stored URL, mime type, size and name.
    if (result != null) {
        urlsResult.emit(result)
    } else {
        val request = UpdateDocumentDataRequest(
            id = "GST Certificate",
            number = numberState.value,
            publicUrl = publicUrlAndMimeState.value.first,
            size = size,
            name = fileNameState.value,
            mimeType = publicUrlAndMimeState.value.second,
        )
        updateDocumentData(request)
    }
}
