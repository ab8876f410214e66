/*
 * Clears both queues, then fetches upload URLs for the Form 20 and Form 21 attachments while
 * loading is shown. It emits the URLs in one map keyed by form label.
 */
package app.daldavel

import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse

import java.util.HashMap

internal suspend fun DaldaVelDocumentViewModel.submitDocuments() {
    viewStates.value = emptyList()
    documentUpdates.value = emptyList()
    setLoading(true)
    val urlsByForm = HashMap<String, GeneralFileUploadUrlsResponse?>()
    urlsByForm["DL Form 20"] = fetchUploadUrls(viewState.value.form20Attachment, "DL Form 20")
    urlsByForm["DL Form 21"] = fetchUploadUrls(viewState.value.form21Attachment, "DL Form 21")
    setLoading(false)
    uploadEvents.emit(urlsByForm)
}
