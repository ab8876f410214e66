/*
 * Shows the insights dashboard as a Compose screen whose view model comes from the injected
 * factory. Each resume starts a fresh insights load. On the first resume while the stored
 * first-time flag is true, it also opens the intro deeplink through the navigator and then clears
 * the flag in settings.
 */
package com.alveza.mhcpanel.feature_wallet.ui.insightsdashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.deeplink.openDeeplink
import app.insights.dashboard.InsightsDashboardContent
import app.settings.SettingsStore
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory
import wallet.insightsdashboard.InsightsDashboardViewModel

class InsightsDashboardFragment : SehatSathiComposeFragment() {

    /**
     * The factory lambda runs only when the view model is first read, so viewModelFactory must be
     * injected before any access to viewModel.
     */
    private val viewModel: InsightsDashboardViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Supplies the persisted first-time flag that onResume reads and clears.
     */
    @Inject
    lateinit var agentPreferences: SettingsStore


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view leaves the window or is released from a
            // pooling container, so it does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                InsightsDashboardContent(viewModel, this@InsightsDashboardFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Launched in the view model's scope, so the load keeps running across pauses. Because it
        // sits in onResume, returning to the screen reloads every time.
        viewModel.viewModelScope.launch {
            viewModel.loadInsights()
        }
        // Opens the intro link while the flag is set, then clears the flag
        if(agentPreferences.isInsightsInfoFirstTime()) {
            navigator.openDeeplink("https://deeplinks.example/insightsIntro")
            agentPreferences.setInsightsInfoFirstTime(false)
        }
    }
}
