/*
 * Closes the picker through onDismiss first, then hands the chosen path and MIME type to the view
 * model's setSelectedFile.
 */
package poster.ui

import app.poster.listeners.CustomPosterViewModel

class MimeTypeSelectionHandler(
    private val onDismiss: () -> Unit,
    private val viewModel: CustomPosterViewModel
) : (String, String) -> Unit {
    override fun invoke(path: String, mimeType: String) {
        onDismiss()
        viewModel.setSelectedFile(path, mimeType)
    }
}
