package oms.physicalprescription

import androidx.lifecycle.viewModelScope
import app.events.ValueHolder
import app.providers.UploadOmsFileUseCase
import com.alveza.mhcpanel.data.models.request.RequestImageFile
import com.alveza.mhcpanel.data.models.request.RequestUploadUrls
import com.alveza.mhcpanel.data.models.response.oms.UploadUrlsResponse
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

fun MarkPrescriptionViewModel.uploadImage(images: List<RequestImageFile>) {
    viewModelScope.launch {
        val agentId = "5_${agent.id}"
        // Only the first response is used; an empty flow uploads nothing.
        (getUploadFileUrls(RequestUploadUrls(agentPreferences.getAppId(), agentId, images))
            .firstOrNull() as? UploadUrlsResponse)?.apply {
                // Nothing is uploaded unless the response carries download tokens
                val token = downloadTokenList ?: return@apply
                mutableImages.postValue(ValueHolder(token))
                // Upload URLs pair with images by index, so each image needs a non-null filePath
                // and there must be at least as many images as URLs.
                uploadURLList?.forEachIndexed { index, url -> uploadOmsFile(UploadOmsFileUseCase.UploadOmsFileParam(filePath = images[index].filePath!!, uploadUrl = url)).collect() }
            }
    }
}
