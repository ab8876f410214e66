/*
 * Sends one update request through updateDocumentDataUseCase as a one-item list and reacts to each
 * state the returned flow emits. Idle states set uploading and clear syncPublicUrl, errors become
 * a server error message, and success emits true to uploadResult.
 */
package com.alveza.mhcpanel.fenranix.valmevo.continuations

import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import com.alveza.mhcpanel.fenranix.R
import fenranix.valmevo.continuations.ValmeVoDocumentViewModel
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ValmeVoDocumentViewModel.uploadBulkAttachmentDocumentData(
    request: UpdateDocumentDataRequest
) {
    updateDocumentDataUseCase
        .invoke(listOf(request))
        .collect(object : FlowCollector<InvokeState<*>> {
            override suspend fun emit(value: InvokeState<*>) {
                // Uploading is true only while the state is InvokeIdle, and every other state,
                // including success and error, sets it back to false.
                setUploading(value is InvokeIdle)
                if ((value is InvokeIdle)) syncPublicUrl = false
                if (value is InvokeError)
                    uploadProgress.emitServerErrorMessage(
                        value.throwable,
                        R.string.general_server_error_occur,
                    )

                // collect suspends until the flow completes, so this function returns only after
                // the last state is handled.
                if (value is InvokeSuccess)
                    uploadResult.emit(true)
            }
        })
}
