/*
 * Maps each agent status emission to at most one action, taken from the first true flag in this
 * order: data refresh, notification pull, forced logout, nudge refresh, then, only while the
 * fragment is resumed, the verification animation.
 */
package pharmacy.dashboard

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.dashboard.fetchScreenSpecificNudges
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

suspend fun PharmacyDashboardFragment.observeAgentStatus() {
    viewModel.agentStatusFlow.collect {
        when {
            it.refreshData -> {
                viewModel.refreshAgentData()
                viewModel.fetchAppConfiguration()
            }

            it.pullNotification -> viewModel.fetchAgentNotifications()
            it.forceLogOut -> viewModel.logout()
            it.refreshFeatureNudges -> {
                // Nudges load in their own coroutine, so collection goes on without waiting for
                // them.
                viewModel.viewModelScope.launch {
                    viewModel.fetchScreenSpecificNudges()
                }
            }

            this.isResumed -> {
                // The animation opens only when approved and both the emission and the stored
                // preference say it has not played yet.
                if (it.isApproved && !it.isVerificationAnimPlayed && !viewModel.agentPreferences.isVerificationAnimationPlayed()) {
                    val animationPage = "https://links.example/verifiedAnimation"
                    sehatSathiNavigator.navigateUri(Uri.parse(animationPage))
                }
            }
        }
    }
}
