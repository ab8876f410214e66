package contactlist

import app.contactlist.ContactListViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to onSubmit on the held view model. invoke forwards the call without arguments.
 */
class SubmitAction(viewModel: ContactListViewModel) :
    FunctionReference(
        0, viewModel, ContactListViewModel::class.java, "onSubmit",
        "onSubmit()V", 0
    ), Function0<Unit> {
    override fun invoke() {
        val viewModel = receiver as ContactListViewModel
        viewModel.onSubmit()
    }
}
