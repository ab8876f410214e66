package duereminder

import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.data.models.request.customer.DueReminderPaymentLinkRequest

import app.duereminder.upload.AddNewDueReminderViewModel
import app.duereminder.upload.GeneratePaymentLinkCoroutine
import kotlinx.coroutines.launch

class ContinueHandler constructor(
    private val viewModel: AddNewDueReminderViewModel
) : (AddNewDueReminderViewState) -> Unit {
    override fun invoke(p0: AddNewDueReminderViewState) {
        val customerName = p0.customerName
        val value = p0.customerNumber
        val amount = p0.amount
        // amount must be a plain decimal integer string. Integer.parseInt throws
        // NumberFormatException for empty or non-numeric text, and then nothing is launched.
        val dueReminderPaymentLinkRequest =
            DueReminderPaymentLinkRequest(Integer.parseInt(amount), value)
        // The rest of the work runs in GeneratePaymentLinkCoroutine, which also receives the raw
        // amount text and customerName. This call returns once that coroutine is started.
        viewModel.viewModelScope.launch {
            GeneratePaymentLinkCoroutine(viewModel, dueReminderPaymentLinkRequest, customerName, amount).generatePaymentLink()
        }
    }
}
