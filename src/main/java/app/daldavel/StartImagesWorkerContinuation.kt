/*
 * Records one document for submission. When upload URLs and both files are given, it copies the
 * source file to the target and queues an upload state. It then always queues a data-update
 * request. Name and size come from the copied file, falling back to the existing document's
 * values, which must then be non-null.
 */
package app.daldavel

import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import com.alveza.mhcpanel.domain.viewstate.uploadgeneralfile.UploadGeneralFileViewState

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

import java.io.File

internal fun DaldaVelDocumentViewModel.addDocumentUpload(
    uploadUrls: GeneralFileUploadUrlsResponse?,
    sourceFile: File?,
    targetFile: File?,
    document: Agent.AgentDocument?,
    file: Pair<String, String>,
    documentId: String,
    publicUrl: String,
    documentNumber: String,
) {
    // A new file is copied and queued for upload; a kept document only gets its data updated
    if (uploadUrls != null && sourceFile != null && targetFile != null) {
        // copyTo throws if the target already exists, because overwrite defaults to false.
        sourceFile.copyTo(targetFile)
        val absolutePath = targetFile.absolutePath
        val state = UploadGeneralFileViewState(absolutePath, uploadUrls)
        viewStates.update { current ->
            current.toMutableList().apply { add(state) }.toImmutableList()
        }
    }
    val name = targetFile?.name
        ?: requireNotNull(document?.name) { "file name can not be null for $document" }
    val mimeType = file.second
    val size = targetFile?.length()
        ?: requireNotNull(document?.size) { "file size can not be null for $document" }
    // The shown dd/MM/yyyy expiry is converted back to yyyy-MM-dd, and a blank one is sent as an
    // empty string.
    val expiry = if (expiryDate.value.isNullOrBlank()) "" else formatDate("dd/MM/yyyy", "yyyy-MM-dd", expiryDate.value)
    val request = UpdateDocumentDataRequest(documentId, publicUrl, size, name, mimeType, documentNumber, expiry)
    documentUpdates.update { current ->
        current.toMutableList().apply { add(request) }.toImmutableList()
    }
}
