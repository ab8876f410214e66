/*
 * Immutable screen state for adding a due reminder: the loading flag, customer name and number,
 * entered amount, payment link response, chosen attachment, and pending UI and share messages.
 * Changes are made by copying.
 */
package duereminder

import com.alveza.mhcpanel.data.models.response.customers.DueReminderPaymentLinkResponse
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import ui.message.UiMessage

/**
 * AttachmentOpenHandler uses attachmentPath.first as the file location and compares
 * attachmentPath.second against a PDF MIME type.
 */
data class AddNewDueReminderViewState(
    val isLoading: Boolean = false,
    val customerName: String = "",
    val customerNumber: String = "",
    val amount: String = "",
    val paymentData: DueReminderPaymentLinkResponse? = null,
    val attachmentPath: Pair<String, String> = Pair("", ""),
    val uiMessage: UiMessage? = null,
    val shareMessage: ShareMessageViewState? = null,
) {
    companion object {
        @JvmField
        val DEFAULT = AddNewDueReminderViewState(
            isLoading = false,
            customerName = "",
            customerNumber = "",
            amount = "",
            paymentData = null,
            attachmentPath = Pair<String, String>("", ""),
            uiMessage = null,
            shareMessage = null,
        )
    }
}
