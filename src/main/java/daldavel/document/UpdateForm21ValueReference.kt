/*
 * Forwards the second form field's text unchanged to the view model's setHolderName.
 */
package daldavel.document

import app.daldavel.DaldaVelDocumentViewModel

internal class UpdateForm21ValueReference(private val viewModel: DaldaVelDocumentViewModel) :
    (String) -> Unit {
    override fun invoke(it: String) = viewModel.setHolderName(it)
}
