package duereminder

import androidx.lifecycle.viewModelScope
import app.duereminder.upload.AddNewDueReminderViewModel
import app.duereminder.upload.UploadReminderInvoiceJob
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import kotlinx.coroutines.launch

/**
 * Uploads the reminder invoice when both parts of the selected file are set
 * and upload URLs are available; otherwise adds the reminder without an invoice.
 */
class UploadReminderInvoiceFunction(
    private val viewModel: AddNewDueReminderViewModel
) : (ShareMessageViewState) -> Unit {
    override fun invoke(it: ShareMessageViewState) {
        val fileDetails = viewModel.viewState.value.attachmentPath
        val uploadUrls = viewModel.uploadUrlsState.value
        // Both file parts must be non-blank and the URLs present; uploadUrls is a local val, so
        // the launched job gets the same value that was checked.
        if (fileDetails.first.isBlank().not() && (fileDetails.second.isBlank()
                .not() && (uploadUrls != null))
        ) {
            viewModel.viewModelScope.launch {
                UploadReminderInvoiceJob(fileDetails, uploadUrls, viewModel, it).run()
            }
        } else {
            // Passing null saves the reminder without an invoice.
            viewModel.addCustomerDueReminder(it, null)
        }
    }
}
