/*
 * Asks the update check whether anything newer than currentVersion exists and stores the answer in
 * the update flag only when the call succeeds.
 */
package app.website.dashboard

import app.events.InvokeSuccess
import app.events.watchStatus
import com.alveza.mhcpanel.data.models.request.renrerio.RenreRioRequest
import kotlinx.coroutines.flow.update

internal suspend fun WebsiteDashboardViewModel.fetchLatestUpdates(currentVersion: Long) {
    checkForRenreRio(RenreRioRequest("chemist-website", currentVersion))
        .watchStatus {
            if (this is InvokeSuccess) _isNewUpdateAvailable.update { data.haveUpdates }
        }
}
