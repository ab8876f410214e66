/*
 * Handles an attached document by first setting its type on the view model, then adding the file
 * with its path and MIME type.
 */
package daldavel.document

import app.daldavel.DaldaVelDocumentViewModel

internal class DocumentAttachedHandler(private val viewModel: DaldaVelDocumentViewModel) :
    (String, String, String) -> Unit {
    override fun invoke(documentType: String, path: String, mimeType: String) {
        viewModel.setDocumentType(documentType)
        viewModel.addFile(path, mimeType)
    }
}
