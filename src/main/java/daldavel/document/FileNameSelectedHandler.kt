/*
 * Takes a chosen file name, records it as the document type on the view model, and then navigates
 * to the document instructions screen with that same name.
 */
package daldavel.document

import app.daldavel.DaldaVelDocumentViewModel
import app.navigation.ToDocumentInstructionsFragment
import app.navigation.navigateSafe

internal class FileNameSelectedHandler(private val viewModel: DaldaVelDocumentViewModel, private val host: androidx.navigation.NavController) :
    (String) -> Unit {
    override fun invoke(fileName: String) {
        viewModel.setDocumentType(fileName)
        host.navigateSafe(
            ToDocumentInstructionsFragment(fileName)
        )
    }
}
