/*
 * Hosts a Compose screen driven by EditStoreWebsiteViewModel. While the view is at least started,
 * it collects activation events and goes to the activation success screen when an event is true.
 * Wallet recharge results arrive as bundles through onResult and either trigger website activation
 * or show a server error message. When the fragment is destroyed after the view model has loaded,
 * a pending website payment is tracked.
 */
package com.alveza.mhcpanel.feature_website.ui.edit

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
import app.navigation.navigateSafe
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_website.R
import com.alveza.mhcpanel.navigation.R as NavigationR
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.provider2.EditStoreWebsiteViewModel
import app.website.ui.ScreenWrapperComposable
import kotlinx.coroutines.launch
import app.listeners2.BundleResultListener
import ui.message.UiMessage
import ui.message.UiText
import javax.inject.Inject
import viewmodel.ViewModelFactory

class EditStoreWebsiteFragment : SehatSathiComposeFragment(), BundleResultListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must be injected before viewModel is
     * first touched.
     */
    val viewModel: EditStoreWebsiteViewModel by viewModels { viewModelFactory }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        // Navigate to the success screen once the website has been activated
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // navigation is never attempted while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.activationEvents.collect { success ->
                    if (success) {
                        findNavController().navigateSafe(ActionOnlyNavDirections(NavigationR.id.to_websiteActivationSuccessFragment))
                    }
                }
            }
        }
    }

    override fun onResult(result: Bundle) {
        // A missing key, or any other status, matches neither branch, so the result is ignored.
        when (result.getString("WALLET_RECHARGE_STATUS", "")) {
            "WALLET_RECHARGE_SUCCESS" -> viewModel.activateWebsite()
            "WALLET_RECHARGE_FAILURE" -> {
                viewModel.setPurchasing(true)
                viewModel.showMessage(UiMessage(UiText.ResourceText(R.string.general_server_error_occur)))
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the view tree rather than the
            // fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScreenWrapperComposable(viewModel, this@EditStoreWebsiteFragment, this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tracking happens only if hasLoaded is true when the fragment itself is destroyed.
        if (viewModel.hasLoaded) {
            sehatSathiAnalytics.trackWebsitePaymentPending()
        }
    }
}
