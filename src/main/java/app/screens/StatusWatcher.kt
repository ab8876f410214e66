/*
 * Applies each InvokeResult from the stats request to the view model. The loading flag mirrors
 * whether the result is InvokeLoading, a success stores its data, and an error goes through
 * handleError.
 */
package app.screens

import app.invoke.result.InvokeError
import app.invoke.result.InvokeLoading
import app.invoke.result.InvokeResult
import app.invoke.result.InvokeSuccess
import app.healthid.model.GetStatsResponse
import app.networking.result.handleError
import kotlinx.coroutines.flow.update

class StatusWatcher(private val viewModel: DhiDashboardViewModel) : Function1<InvokeResult<GetStatsResponse>, Unit> {
  override operator fun invoke(invokeResult: InvokeResult<GetStatsResponse>) {
    val isLoading = invokeResult is InvokeLoading
    // Any non-loading result, success or error, clears the flag.
    viewModel.loading.update { isLoading }
    if (invokeResult is InvokeSuccess) {
      viewModel.dashboardData.value = invokeResult.data
    }
    if (invokeResult is InvokeError) {
      // handleError gets IgnoreServerError for server exceptions and ShowMessageReference for
      // messages to display.
      invokeResult.throwable.handleError(IgnoreServerError, ShowMessageReference(viewModel))
    }
  }
}
