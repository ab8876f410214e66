/*
 * Hosts a Compose screen of ad posters for the section given in the navigation arguments. onCreate
 * asks the view model to load that section's posters, and createView renders ScreenScaffoldContent
 * with the view model and this fragment. While the view is started, each new UI state is checked,
 * and the fragment pops itself off the back stack once the view model reports hasNavigated and the
 * poster list is empty. A bundle result with the continue-to-pick-plan flag opens the subscription
 * plans URL.
 */
package com.alveza.mhcpanel.feature_poster.brironex.listing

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import viewmodel.ViewModelFactory
import app.deeplink.openDeeplink as navigateTo
import app.link.WebUrls
import kotlinx.coroutines.launch
import app.listeners2.BundleResultListener
import brironex.listing.ui.BriroNexListingFragmentArgs
import brironex.listing.ui.BriroNexListingViewModel
import brironex.listing.ui.ScreenScaffoldContent
import javax.inject.Inject

class BriroNexListingFragment :
    SehatSathiComposeFragment(),
    BundleResultListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily through the injected factory, so viewModelFactory must be set before the
     * first access, which happens in onCreate.
     */
    private val viewModel by viewModels<BriroNexListingViewModel> { viewModelFactory }

    private val args by navArgs<BriroNexListingFragmentArgs>()

    override fun onResult(result: Bundle) {
        // A missing key reads as false, so such a result leaves the screen unchanged.
        val continueToPickPlan = result.getBoolean("CONTINUE_TO_PICK_PLAN", false)
        if (continueToPickPlan) {
            navigator.navigateTo(
                WebUrls.subscriptionPlansUrl(),
            )
        }
    }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarts on return, so each restart
            // re-runs the empty-list check against the current state.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect {
                    with(viewModel) {
                        // Leave the screen once there are no posters left to show
                        if (hasNavigated && it.adPosters.items.isEmpty()) {
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val screenViewModel = viewModel
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even if the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScreenScaffoldContent(screenViewModel, this@BriroNexListingFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than per view recreation, so returning from the
        // back stack does not reload the posters.
        viewModel.getAdPostersBySection(args.section)
    }
}
