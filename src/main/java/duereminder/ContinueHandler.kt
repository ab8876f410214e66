package duereminder

import com.google.android.play.core.appupdate.i_2
import com.alveza.mhcpanel.data.models.request.customer.DueReminderPaymentLinkRequest

import app.duereminder.upload.AddNewDueReminderViewModel
import viewmodel.ContinueCoroutine

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

class ContinueHandler constructor(
    viewModel: Any?
) : FunctionReferenceImpl(1, viewModel, AddNewDueReminderViewModel::class.java, "onContinue", "onContinue(Lcom/alveza/mhcpanel/feature_customers/ui/addnewduereminder/ui/AddNewDueReminderViewState;)V", 0),
    Function1<AddNewDueReminderViewState, Unit> {
    override fun invoke(p0: AddNewDueReminderViewState) {
        val viewModel = receiver as AddNewDueReminderViewModel
        val customerName = p0.customerName
        val value = p0.customerNumber
        val amount = p0.amount
        // amount must be a plain decimal integer string. Integer.parseInt throws
        // NumberFormatException for empty or non-numeric text, and then nothing is launched.
        val dueReminderPaymentLinkRequest =
            DueReminderPaymentLinkRequest(Integer.parseInt(amount), value)
        // The rest of the work runs in ContinueCoroutine, which also receives the raw amount text
        // and customerName. This call returns once that coroutine is started.
        i_2.h(
            x.e_2.M(viewModel),
            null,
            null,
            ContinueCoroutine(viewModel, dueReminderPaymentLinkRequest, customerName, amount, null),
            3,
            null
        )
    }
}
