/*
 * Callable that passes a chosen file's path and MIME type unchanged to the view model's setFile.
 */
package app.valmevo.lambdas

import fenranix.valmevo.continuations.ValmeVoDocumentViewModel

internal class UploadFileCallback(
    private val viewModel: ValmeVoDocumentViewModel
) : (String, String) -> Unit {
    override fun invoke(filePath: String, mimeType: String) {
        viewModel.setFile(filePath, mimeType)
    }
}
