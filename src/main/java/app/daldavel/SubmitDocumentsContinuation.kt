package app.daldavel

import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse

import java.util.HashMap

internal suspend fun DaldaVelDocumentViewModel.submitDocuments() {
    // Both queues are emptied so a repeated submit does not carry entries from an earlier attempt.
    uploads.value = emptyList()
    requests.value = emptyList()
    setLoading(true)
    val urlsByForm = HashMap<String, GeneralFileUploadUrlsResponse?>()
    urlsByForm["DL Form 20"] = getUploadUrls(uiState.value.form20File, "DL Form 20")
    urlsByForm["DL Form 21"] = getUploadUrls(uiState.value.form21File, "DL Form 21")
    setLoading(false)
    uploadUrlsEvent.emit(urlsByForm)
}
