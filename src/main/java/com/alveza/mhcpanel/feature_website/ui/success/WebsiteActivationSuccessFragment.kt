package com.alveza.mhcpanel.feature_website.ui.success

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.emoji2.text.AppHelpers
import androidx.fragment.app.viewModels
import app.activation.ui.SuccessScreen
import app.auth.model.NavigationHelper
import app.website.activation.WebsiteActivationSuccessViewModel
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_website.R
import javax.inject.Inject
import ui.lifecycle.compose.ComposeContainer
import viewmodel.ViewModelFactory

class WebsiteActivationSuccessFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: WebsiteActivationSuccessViewModel by viewModels { viewModelFactory }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ComposeContainer.Render { SuccessScreen(viewModel) { exitWebsiteFlow() } }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle, so while this screen exists, back leaves the whole
        // website flow instead of returning one step.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            exitWebsiteFlow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHelpers.vibrate(requireContext())
    }

    private fun exitWebsiteFlow() {
        // Find the appropriate destination to navigate to
        val destinationId = try {
            // Get all back stack entries to find the unlock website graph entry
            val backStackEntries = NavigationHelper.navController(this).currentBackStack.value
            val mainActivityEntryIndex = backStackEntries.indexOfFirst {
                it.destination.id == R.id.nav_graph_unlock_website
            }

            if (mainActivityEntryIndex != -1) {
                // Get the destination before nav_graph_unlock_website to pop up to
                val targetIndex = mainActivityEntryIndex - 1
                // If the graph entry is at index 0, targetIndex is -1 and this lookup throws; the
                // catch then falls back to the main activity graph.
                backStackEntries[targetIndex].destination.id
            } else {
                // If the unlock website graph isn't on the back stack, default to pop up to nav_graph_main_activity
                R.id.nav_graph_main_activity
            }
        } catch (e: Exception) {
            // Fallback in case of exception
            R.id.nav_graph_main_activity
        }
        // Inclusive is false, so the target entry stays on top and everything above it, including
        // this screen, is popped.
        NavigationHelper.navController(this).popBackStack(destinationId, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // Nothing to set up; the content is built in createView
    }
}
