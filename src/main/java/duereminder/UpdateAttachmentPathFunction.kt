/*
 * Passes an attachment reference and a file name to the view model's updateAttachmentPath by name,
 * so the two strings cannot be swapped.
 */
package duereminder

import app.duereminder.upload.AddNewDueReminderViewModel

class UpdateAttachmentPathFunction(
    private val viewModel: AddNewDueReminderViewModel
) : (String, String) -> Unit {
    override fun invoke(fileAttachmentReference: String, fileName: String) {
        viewModel.updateAttachmentPath(fileAttachmentReference = fileAttachmentReference, fileName = fileName)
    }
}
