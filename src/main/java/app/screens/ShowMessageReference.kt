/*
 * Turns a UiMessage callback into a launch on the view model's scope, running ShowMessageSuspend
 * there so callers need not suspend.
 */
package app.screens

import androidx.lifecycle.viewModelScope
import app.aadhaar.UiMessage
import kotlinx.coroutines.launch

class ShowMessageReference(private val viewModel: DhiDashboardViewModel) : Function1<UiMessage, Unit> {
  override operator fun invoke(uiMessage: UiMessage) {
    viewModel.viewModelScope.launch(block = { ShowMessageSuspend(viewModel, uiMessage)() })
  }
}
