/*
 * Function object that hands each UiMessage to the view model's handleResult, like
 * ReportResultForwarder.
 */
package app.healthid

import app.aadhaar.UiMessage

internal class ViewModelResultForwarder(
    private val viewModel: HealthIdViewModel
) : (UiMessage) -> Unit {
    override fun invoke(message: UiMessage) {
        viewModel.handleResult(message)
    }
}
