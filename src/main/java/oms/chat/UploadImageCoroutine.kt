/*
 * Uploads a batch of local images, then sends each uploaded image and any text as chat messages.
 * It requests upload URLs for all paths, uploads each file to the URL at the same index, and
 * gathers download tokens through UploadImageCollector. Each token's file is stored locally before
 * the token is sent as an image message, and the text follows. The in-progress flag is set first
 * and cleared on each return.
 */
package oms.chat

import app.providers.UploadOmsFileUseCase
import com.alveza.mhcpanel.data.models.request.RequestImageFile
import com.alveza.mhcpanel.data.models.request.RequestUploadUrls
import com.alveza.mhcpanel.data.models.response.oms.UploadUrlsResponse
import kotlinx.coroutines.flow.firstOrNull

@Suppress("FunctionName")
internal suspend fun UploadImageCoroutine(
    fenroLixViewModel: FenroLixViewModel, imagePathList: List<String>, messageText: String?
) {
    fenroLixViewModel.mutableSendInProgress.postValue(true)
    val requestImageFileList = imagePathList.map {
        // The file name is the text after the first slash, so dir/sub/x.jpg gives sub/x.jpg; with
        // no slash, indexOf returns -1 and the whole path is kept.
        RequestImageFile(
            it.substring(it.indexOf("/") + 1),
            it
        )
    }
    val response = fenroLixViewModel.getUploadFileUrls.invoke(
        RequestUploadUrls(
            fenroLixViewModel.agentPreferences.getAppId(),
            "5_" + fenroLixViewModel.agent.id,
            requestImageFileList
        )
    ).firstOrNull()
            as UploadUrlsResponse?
    if (response == null) {
        fenroLixViewModel.mutableSendInProgress.postValue(false)
        return
    }
    val uploadUrlList = response.uploadURLList ?: run {
        fenroLixViewModel.mutableSendInProgress.postValue(false)
        return
    }
    // Filled by the collectors, by upload index, for each successful upload whose index has a response token.
    val downloadTokens = mutableMapOf<Int, String>()
    // Uploads run one after another, because collect suspends until each upload flow completes.
    for (index in uploadUrlList.indices) {
        fenroLixViewModel.uploadOmsFile(
            UploadOmsFileUseCase.UploadOmsFileParam(imagePathList[index], uploadUrlList[index])
        ).collect(UploadImageCollector(response, index, downloadTokens))
    }
    // Each uploaded image is stored locally and then sent as its own message
    downloadTokens.forEach { (index, token) ->
        val imagePath = imagePathList[index]
        fenroLixViewModel.storageUtils.downloadFile(
            imagePath, "oms",
            "oms_chat_${token.hashCode()}", "jpeg", false, true
        )
        fenroLixViewModel.sendMessage(imageUrl = token)
    }
    if (!messageText.isNullOrBlank())
        fenroLixViewModel.sendMessage(messageText)

    fenroLixViewModel.mutableSendInProgress.postValue(false)
}
