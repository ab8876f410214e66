package duereminder

import kotlinx.coroutines.flow.update

import app.duereminder.upload.AddNewDueReminderViewModel

class AmountInputHandler constructor(private val viewModel: AddNewDueReminderViewModel) : (String) -> Unit {
    override fun invoke(p0: String) {
        // Accepts amounts without a leading zero and of at most five characters
        if (!p0.startsWith("0") && p0.length <= 5) {
            // Rejected input leaves amountState unchanged. An empty string passes both checks, so
            // the field can be cleared. For example, "1200" updates the field, while "0120" and
            // "123456" do not.
            viewModel.amountState.update { p0 }
        }
    }
}
