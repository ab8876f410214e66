/*
 * Forwards the first form field's text unchanged to the view model's setLicenseNumber.
 */
package daldavel.document

import app.daldavel.DaldaVelDocumentViewModel

internal class UpdateForm20ValueReference(private val viewModel: DaldaVelDocumentViewModel) :
    (String) -> Unit {
    override fun invoke(it: String) = viewModel.setLicenseNumber(it)
}
