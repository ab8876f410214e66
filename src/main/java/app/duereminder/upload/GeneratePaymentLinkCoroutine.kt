/*
 * Turns each state emitted by the payment-link request into updates on AddNewDueReminderViewModel:
 * the loading flag, the stored link, and finally a share message. GeneratePaymentLinkCoroutine
 * only starts the collection, and the private collector holds all the logic. On success the
 * collector reads uploadedFileUrl and the viewState's attachmentPath, and writes paymentLinkState
 * and, when a file is attached, uploadUrlsState. With a file attached, the upload-URL request runs
 * in a separate coroutine in viewModelScope, so emit returns before the share message is built.
 */
package app.duereminder.upload

import androidx.lifecycle.viewModelScope
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import app.events.Result
import com.alveza.mhcpanel.data.models.request.customer.DueReminderPaymentLinkRequest
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.response.customers.DueReminderPaymentLinkResponse
import com.alveza.mhcpanel.feature_customers.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class GeneratePaymentLinkCoroutine(
    private val viewModel: AddNewDueReminderViewModel,
    private val request: DueReminderPaymentLinkRequest,
    private val customerName: String,
    private val customerNumber: String,
) {
    /**
     * Suspends until the flow from fetchDueReminderPaymentLink completes, and passes every
     * emission to one collector instance.
     */
    suspend fun generatePaymentLink() {
        viewModel.fetchDueReminderPaymentLink(request).collect(
            GeneratePaymentLinkCollector(
                viewModel, customerName, customerNumber
            )
        )
    }

    private class GeneratePaymentLinkCollector(
        private val viewModel: AddNewDueReminderViewModel,
        private val customerName: String,
        private val customerNumber: String,
    ) : FlowCollector<InvokeState<DueReminderPaymentLinkResponse>> {
        override suspend fun emit(value: InvokeState<DueReminderPaymentLinkResponse>) {
            // Loading is true only while the state is InvokeIdle, so a success or an error clears
            // it first.
            viewModel.setLoading(value is InvokeIdle)

            if (value is InvokeSuccess) {
                val paymentData = value.data
                viewModel.paymentLinkState.value = paymentData

                // A blank reference shows the generic sharing error, and no share message is
                // built, although the payment link was already stored above.
                val reference = viewModel.uploadedFileUrl.value

                if (reference.isBlank()) {
                    viewModel.showMessage(R.string.general_error_sharing_message)
                } else {
                    // If the attachment's name or type is blank, the share message is built with
                    // an empty string in place of a file URL.
                    val (fileName, fileType) = viewModel.viewState.value.attachmentPath

                    if (fileName.isBlank() || fileType.isBlank()) {
                        viewModel.fetchShareMessageData(
                            customerName,
                            paymentData.paymentURL,
                            customerNumber,
                            reference,
                            ""
                        )
                    } else {
                        // A file is attached: fetch its upload URLs before building the share message.
                        viewModel.viewModelScope.launch {
                            // Raises the loading flag again, since the success state just cleared
                            // it, and keeps it up for the length of the upload-URL request.
                            viewModel.setLoading(true)
                            // The request list holds one entry that carries only the attachment's
                            // mime type.
                            val name = GeneralFileUploadUrlsRequest(mimeType = fileType)
                            val result =
                                viewModel.fetchGeneralFileUploadUrlsUseCase(listOf(name))

                            if (result is Result.Success) {
                                val response = result.data
                                viewModel.setLoading(false)
                                // An empty response list or a missing publicUrl shows the generic
                                // sharing error message.
                                val uploadUrls = response.firstOrNull()
                                val publicUrl = uploadUrls?.publicUrl
                                if (uploadUrls == null || publicUrl == null) {
                                    viewModel.showMessage(R.string.general_error_sharing_message)
                                    return@launch
                                }
                                // Only the first response entry is kept, and any further entries
                                // are ignored.
                                viewModel.uploadUrlsState.value = uploadUrls

                                viewModel.fetchShareMessageData(
                                    customerName,
                                    paymentData.paymentURL,
                                    customerNumber,
                                    reference,
                                    publicUrl
                                )
                            }

                            // On an error, the exception goes to snackbarManager together with the
                            // generic sharing message as its resource.
                            if (result is Result.Error) {
                                val exception = result.exception
                                viewModel.setLoading(false)
                                viewModel.snackbarManager.emitServerErrorMessage(
                                    exception, R.string.general_error_sharing_message
                                )
                            }
                        }
                    }
                }
            }

            // An error from the payment-link flow only shows the generic message, because loading
            // was already cleared on entry.
            if (value is InvokeError) {
                viewModel.showMessage(R.string.general_error_sharing_message)
            }
        }
    }
}
