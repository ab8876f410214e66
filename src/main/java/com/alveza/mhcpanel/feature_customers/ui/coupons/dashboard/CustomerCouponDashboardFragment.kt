/*
 * Shows a Compose coupon dashboard inside a fragment, building its view model from an injected
 * factory and handing both to CouponsDashboardHost. Once the view exists, share requests from the
 * view model are collected and passed to shareMessageToWhatsApp, together with the view model's
 * searchQuery and a provider authority derived from the application id. onCreate may navigate
 * straight to the intro screen when the view model reports that agent UI should be hidden.
 */
package com.alveza.mhcpanel.feature_customers.ui.coupons.dashboard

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
import app.coupons.compose.CouponsDashboardHost
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_customers.R
import os.CustomerCouponDashboardViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import app.ui3.shareMessageToWhatsApp
import viewmodel.ViewModelFactory

class CustomerCouponDashboardFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var sehatSathiConfig: BuildConfigData

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModels is lazy, so viewModelFactory must already be injected at first access, which here
     * can be the check in onCreate.
     */
    private val viewModel: CustomerCouponDashboardViewModel by viewModels { viewModelFactory }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        val sharedMessageState = viewModel.shareMessageChannel
        // Scoping to viewLifecycleOwner rather than the fragment ends collection when the view is
        // destroyed, even if the fragment lives on.
        val lifecycleOwner = viewLifecycleOwner
        // Collect share requests only while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedMessageState.collect { viewState ->
                    val errorMessage = viewModel.searchQuery
                    when {
                        // A blank searchQuery takes precedence over any state; a null state with a
                        // non-blank query does nothing.
                        errorMessage.isBlank() -> viewModel.showUiMessage(R.string.general_error_sharing_message)

                        viewState != null -> shareMessageToWhatsApp(
                            viewState,
                            "${sehatSathiConfig.applicationId}.provider",
                            errorMessage
                        ) { viewModel.showUiMessage(it) }
                    }
                }
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view lifecycle instead of at
            // detach from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                CouponsDashboardHost(
                    viewModel = viewModel,
                    composeView = this,
                    fragment = this@CustomerCouponDashboardFragment
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Evaluated once per fragment creation.
        if (viewModel.shouldHideAgentUi) {
            findNavController().navigate(R.id.to_couponsIntroFragment)
        }
    }
}
