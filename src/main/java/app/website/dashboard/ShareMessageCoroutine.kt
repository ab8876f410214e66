/*
 * Provides a suspend block that fetches the dashboard share message and turns each result into UI
 * output: a share action when text arrives, and a snack error when the call fails or returns no
 * text.
 */
package app.website.dashboard

import app.events.InvokeError
import app.events.InvokeSuccess
import com.alveza.mhcpanel.feature_website.R
import injection.GetShareMessageUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import website.ui.ShareMessageEvent

internal val WebsiteDashboardViewModel.fetchShareMessageData: suspend CoroutineScope.() -> Unit
get() = {
    val params = GetShareMessageUseCase.GetShareMessageParams("dashboard_share_web_page_link")
    getShareMessageUseCase(params)
        .collect {
            when (it) {
                is InvokeSuccess -> {
                    val data = it.data
                    if (data == null) {
                        updateSnackMessage(R.string.general_error_sharing_message)
                    } else {
                        submitActions(ShareMessageEvent.ShareMessage(data))
                        // After one second the action is reset to null, so each successful fetch
                        // emits the message and then a clear.
                        delay(1000)
                        submitActions(ShareMessageEvent.ShareMessage(null))
                    }
                }
                is InvokeError -> {
                    updateSnackMessage(R.string.general_error_sharing_message)
                }
                else -> { /* NOP */ }
            }
        }
}
