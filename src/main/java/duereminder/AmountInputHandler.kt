package duereminder

import kotlinx.coroutines.flow.update

import app.duereminder.upload.AddNewDueReminderViewModel

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

class AmountInputHandler constructor(viewModel: Any?) : FunctionReferenceImpl(1, viewModel, AddNewDueReminderViewModel::class.java, "updateAmount", "updateAmount(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    override fun invoke(p0: String) {
        val viewModel = receiver as AddNewDueReminderViewModel
        // Accepts amounts without a leading zero and of at most five characters
        if (!p0.startsWith("0") && p0.length <= 5) {
            // Rejected input leaves amountState unchanged. An empty string passes both checks, so
            // the field can be cleared. For example, "1200" updates the field, while "0120" and
            // "123456" do not.
            viewModel.amountState.update { p0 }
        }
    }
}
