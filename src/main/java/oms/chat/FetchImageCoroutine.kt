/*
 * Resolves an image message's token to a download URL, stores the file locally, and restarts
 * message observation once a cached copy exists, with imageLoading set to true while the work
 * runs. Being a suspend extension, it must be called from a coroutine.
 */
package oms.chat

import com.alveza.mhcpanel.data.models.request.RequestDownloadFileUrls
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeImageViewState
import kotlinx.coroutines.flow.firstOrNull

internal suspend inline fun FenroLixViewModel.fetchImage(imageMessage: MsgTypeImageViewState) {
    mutableImageLoading.postValue(true)
    val downloadLoading =
        getDownloadUrls(RequestDownloadFileUrls(agentPreferences.userEmail, listOf(imageMessage.token)))
            .firstOrNull() ?: run {
                mutableImageLoading.postValue(false)
                return
            }
    // Only the first URL in the response is used.
    val downloadUrl = downloadLoading.downloadURLList.firstOrNull()
    if (downloadUrl == null) {
        mutableImageLoading.postValue(false)
        return
    }

    // The cache file name comes from the token's hash, so the same token always maps to the same
    // file.
    var isCached =
        storageUtils.fetchString(
            urlString = downloadUrl.redirectUrl,
            ext = "oms",
            filename = "oms_chat_${imageMessage.token.hashCode()}"
        )
    // Once the image is stored locally, restart observing so the messages pick it up.
    if (isCached != null) {
        observeMessages()
    }

    mutableImageLoading.postValue(false)
}
