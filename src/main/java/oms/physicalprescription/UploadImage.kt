package oms.physicalprescription

import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.events.ValueHolder
import com.alveza.mhcpanel.data.models.request.RequestImageFile
import com.alveza.mhcpanel.data.models.request.RequestUploadUrls
import com.alveza.mhcpanel.data.models.response.oms.UploadUrlsResponse
import com.alveza.mhcpanel.tasks.UploadOmsImage
import com.google.gson.Gson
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
                // Upload URLs pair with images by index; the files are put there by UploadOmsImage
                // once the network is connected, while the agent goes on with the order.
                val requests = uploadURLList?.mapIndexed { index, url -> UploadOmsImage.UploadOrderImageWorkerRequest(images[index].filePath, url) }
                if (requests.isNullOrEmpty()) return@apply
                workManager.enqueue(
                    OneTimeWorkRequestBuilder<UploadOmsImage>()
                        .setConstraints(UploadOmsImage.constraints)
                        .setInputData(workDataOf("KEY_UPLOAD_REQUEST" to Gson().toJson(requests)))
                        .build()
                )
            }
    }
}
