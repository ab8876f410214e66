/*
 * Forwards a new expiry string unchanged to the view model's setExpiryDate.
 */
package daldavel.document

import app.daldavel.DaldaVelDocumentViewModel

internal class UpdateExpiryReference(private val viewModel: DaldaVelDocumentViewModel) :
    (String) -> Unit {
    override fun invoke(it: String) = viewModel.setExpiryDate(it)
}
