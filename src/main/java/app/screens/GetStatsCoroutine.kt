/*
 * Calls the view model's dhiRepository with the request and passes each emitted status to a
 * StatusWatcher.
 */
package app.screens

import app.invoke.result.watchStatus
import app.request.ProfileRequest

class GetStatsCoroutine(private val viewModel: DhiDashboardViewModel, private val request: ProfileRequest) {
  suspend operator fun invoke() {
    viewModel.dhiRepository(request).watchStatus(StatusWatcher(viewModel))
  }
}
