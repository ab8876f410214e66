/*
 * Returns the view model's onUiMessageShown as a bound reference that takes a Long argument.
 */
package app.insights.ui

import insights.details.InsightsDetailsViewModel

@Suppress("FunctionName")
internal fun UiMessageShownRef(
    viewModel: InsightsDetailsViewModel,
): (Long) -> Unit {
    return viewModel::onUiMessageShown
}
