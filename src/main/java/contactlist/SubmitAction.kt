/*
 * Callback that forwards each invocation to the held view model's onSubmit, with no arguments.
 */
package contactlist

import app.contactlist.ContactListViewModel

class SubmitAction(private val receiver: ContactListViewModel) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver
        viewModel.onSubmit()
    }
}
