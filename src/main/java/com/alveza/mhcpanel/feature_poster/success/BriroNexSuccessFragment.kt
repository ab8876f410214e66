/*
 * Shows the poster success screen in Compose, refreshes nudges through the view model when the
 * fragment is created, and sends the system back button to the poster dashboard instead of popping
 * this screen.
 */
package com.alveza.mhcpanel.feature_poster.success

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
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.navigateSafe
import app.poster.success.NavigateToPosterDashboardAction
import app.poster.success.PosterSuccessScreen
import ui.theme.AppTheme
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.navigation.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import teldelix.BriroNexSuccessViewModel
import teldelix.refreshNudges
import viewmodel.ViewModelFactory

class BriroNexSuccessFragment : SehatSathiComposeFragment() {

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // no-op
    }

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then;
     * onCreate is the first place it is read.
     */
    val viewModel by viewModels<BriroNexSuccessViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it lives as
            // long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Inside apply, this is the ComposeView, so the action is built from the view
                    // and not from the fragment.
                    PosterSuccessScreen(NavigateToPosterDashboardAction(this))
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as owner, so the callback is only active while the fragment
        // is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigateSafe(
                ActionOnlyNavDirections(
                    R.id.action_to_briroNexDashboardFragment
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.viewModelScope.launch {
            viewModel.refreshNudges()
        }
        // Runs right after the refresh is launched and does not wait for it to finish.
        AppHelpers.vibrate(requireContext(), 0L, 0, 3)
    }
}
