/*
 * Shows a subscription plan's benefits as a Compose screen and reacts to one-off actions the
 * screen sends back through the view model. When the view is created, the benefit and plan ids
 * from the navigation arguments are used to start observing and fetching the benefit details.
 * Actions are collected only while the view is at least started: Close pops back right away, Retry
 * pops back after a pause, and Video opens an in-app player link built from the action's id.
 */
package com.alveza.mhcpanel.feature_prime.ui.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.link.WebUrls
import app.prime.benefits.SubscriptionBenefitsFragmentArgs
import app.prime.benefits.SubscriptionBenefitsViewModel
import app.prime.benefits.fetchBenefits
import app.prime.ui.SubscriptionBenefitsScreen
import app.prime.ui.SubscriptionBenefitsUiActions as BenefitsUiActions
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import links.launchUri
import ui.lifecycle.compose.ComposeContainer
import viewmodel.ViewModelFactory

class SubscriptionBenefitsFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by viewModels<SubscriptionBenefitsViewModel> { viewModelFactory }

    private val args by navArgs<SubscriptionBenefitsFragmentArgs>()

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        val benefitId = args.benefitId
        // Observation is set up before the fetch so that the fetched details have a listener when
        // they arrive.
        viewModel.observeSubscriptionDetailedBenefits(benefitId)
        viewModel.fetchBenefits(benefitId, args.planId)
        // Exposes the actions as a read-only shared flow, so this collector cannot emit into it.
        val actions = viewModel.actions.asSharedFlow()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from a fresh collect
            // when it is started again.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                actions.collect { action ->
                    when (action) {
                        is BenefitsUiActions.Close -> {
                            findNavController().popBackStack()
                        }
                        is BenefitsUiActions.Retry -> {
                            // Leave the screen after a short pause
                            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                                // Waits 3000 ms, and the wait is paused whenever the view is below
                                // STARTED.
                                delay(3000)
                                findNavController().popBackStack()
                            }
                        }
                        is BenefitsUiActions.Video -> {
                            val videoUrl = WebUrls.inAppYouTubePlayerDialogUrl(action.id)
                            launchUri(videoUrl.toUri(), navigator)
                        }
                    }
                }
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = viewModel
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ComposeContainer.Render { SubscriptionBenefitsScreen(viewModel) } }
        }
    }
}
