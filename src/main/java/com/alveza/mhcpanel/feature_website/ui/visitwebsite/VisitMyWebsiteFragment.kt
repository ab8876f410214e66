/*
 * Shows a Compose screen inside a fragment. An injected factory builds the view model. createView
 * returns a ComposeView whose content comes from VisitWebsiteThemedHost, which is given the view
 * model, that ComposeView and this fragment. setupView adds nothing.
 */
package com.alveza.mhcpanel.feature_website.ui.visitwebsite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import agent.website.AgentWebsiteViewModel
import agent.website.VisitWebsiteThemedHost
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * Fragment for "Visit My Website" feature.
 */
class VisitMyWebsiteFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created on first access, so viewModelFactory must be injected before
     * createView runs.
     */
    private val viewModel: AgentWebsiteViewModel by viewModels { viewModelFactory }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewModel = viewModel
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition once the view tree's lifecycle is destroyed, not merely
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // VisitWebsiteThemedHost returns a composable that is invoked at once by the
                // trailing ().
                VisitWebsiteThemedHost(viewModel, this, this@VisitMyWebsiteFragment)()
            }
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // No additional setup needed
    }
}
