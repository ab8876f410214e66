/*
 * Returns the view model's updateFilter as a bound (String) -> Unit reference.
 */
package app.insights.ui

import insights.details.InsightsDetailsViewModel

@Suppress("FunctionName")
internal fun UpdateFilterRef(
    viewModel: InsightsDetailsViewModel,
): (String) -> Unit {
    return viewModel::updateFilter
}
