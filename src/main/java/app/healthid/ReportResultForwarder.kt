/*
 * Function object that passes each UiMessage to the view model's handleResult.
 */
package app.healthid

import app.aadhaar.UiMessage

internal class ReportResultForwarder(
    private val viewModel: HealthIdViewModel
) : (UiMessage) -> Unit {
    override fun invoke(it: UiMessage) {
        viewModel.handleResult(it)
    }
}
