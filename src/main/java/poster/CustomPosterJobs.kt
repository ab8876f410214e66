package poster

import app.poster.listeners.AddCustomPosterCoroutine
import app.poster.listeners.CustomPosterViewModel
import app.poster.listeners.StartImagesWorkerCoroutine
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import java.io.File

/** Adds the custom poster whose picture will be at [imageUrl]. */
suspend fun addCustomPosterCoroutine(imageUrl: String, viewModel: CustomPosterViewModel) =
    AddCustomPosterCoroutine(imageUrl, viewModel).invokeSuspend()

/** Copies the picture [from] to [to] and queues the copy's upload to [urls]. */
suspend fun startImagesWorkerCoroutine(from: File, to: File, urls: GeneralFileUploadUrlsResponse, viewModel: CustomPosterViewModel) =
    StartImagesWorkerCoroutine(from, to, urls, viewModel).invokeSuspend()
