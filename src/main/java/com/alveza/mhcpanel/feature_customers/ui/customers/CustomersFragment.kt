/*
 * Hosts the customers screen in a Compose view and turns view-model state and events into platform
 * actions. onCreate opens the onboarding deeplink when the agent is not verified. onResume
 * refreshes dashboard stats and reapplies the current loyalty filter. While the view is started,
 * share-message events are sent to WhatsApp along with the search query, and any message the share
 * helper returns is shown through the view model.
 */
package com.alveza.mhcpanel.feature_customers.ui.customers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import buildinfo.BuildConfigData
import app.deeplink.openDeeplink
import app.ui3.shareMessageToWhatsApp
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_customers.ui.customers.ui.CustomersUiState
import customers.screen.CustomersFragmentWrapper
import feature.customers.viewmodel.CustomersViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.message.UiMessage
import ui.message.UiText
import viewmodel.ViewModelFactory

class CustomersFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var sehatSathiConfig: BuildConfigData

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by the time
     * onCreate reads it.
     */
    val viewModel: CustomersViewModel by viewModels { viewModelFactory }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no events are handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.shareMessageEvents.asSharedFlow().collect {
                    // Null events are ignored, and a share happens only for a non-blank search
                    // query, because that query is passed to the share helper.
                    it?.let { shareMessage ->
                        if (viewModel.searchQuery.isNotBlank()) {
                            shareMessageToWhatsApp(
                                shareMessage,
                                "${sehatSathiConfig.applicationId}.provider",
                                viewModel.searchQuery
                            ) { message ->
                                viewModel.showMessage(
                                    UiMessage(
                                        UiText.ResourceText(
                                            message
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isOnBoardingComplete = viewModel.agentPreferences.isVerified
        // Creation goes on after the deeplink opens; nothing here returns early or closes the
        // fragment.
        if (!isOnBoardingComplete)
            navigator.openDeeplink("https://deeplink.example/customers_on_boarding")

    }

    override fun onResume() {
        super.onResume()

        viewModel.fetchDashboardStatsCoroutine()
        // Passes the loyalty flag of the current filter back in, so an active filter of true calls
        // updateLoyaltyFilter(true) and the list refreshes on each resume.
        viewModel.updateLoyaltyFilter(viewModel.selectedFilter.asStateFlow().value.filterIsLoyal)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is kept until the view tree's lifecycle is destroyed, not ended when
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CustomersFragmentWrapper(viewModel, this@CustomersFragment)
            }
        }
    }
}
