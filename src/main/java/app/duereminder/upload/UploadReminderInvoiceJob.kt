/*
 * Uploads one file for a new due reminder and creates the reminder only after the upload succeeds.
 * run has to be called from a coroutine. It turns the view model's loading flag on before the
 * upload and off when the result is Success or Error. On Error, it shows the failure through the
 * snackbar manager.
 */
package app.duereminder.upload

import app.events.Result
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.domain.viewstate.uploadgeneralfile.UploadGeneralFileViewState
import com.alveza.mhcpanel.feature_customers.R

data class UploadReminderInvoiceJob(
    val fileUrlPair: Pair<String, String>,
    val uploadUrls: GeneralFileUploadUrlsResponse,
    val viewModel: AddNewDueReminderViewModel,
    val shareMessageState: ShareMessageViewState,
) {
    suspend fun run() {
        val uploadGeneralFileViewState =
            UploadGeneralFileViewState(fileUrlPair.first, uploadUrls)
        viewModel.setLoading(true)
        val s3PutObjectResult =
            viewModel.uploadGeneralFileToBucketUseCase(
                uploadGeneralFileViewState
            )
        if (s3PutObjectResult is Result.Success) {
            viewModel.setLoading(false)
            // The same uploadUrls used for the upload are passed on, so the new reminder is tied
            // to the uploaded file.
            viewModel.addCustomerDueReminder(shareMessageState, uploadUrls)
        }
        if (s3PutObjectResult is Result.Error) {
            viewModel.setLoading(false)
            viewModel.snackbarManager.emitServerErrorMessage(
                s3PutObjectResult.exception,
                R.string.general_error_sharing_message
            )
        }
    }
}
