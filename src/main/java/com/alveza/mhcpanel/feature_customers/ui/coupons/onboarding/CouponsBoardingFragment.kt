/*
 * Hosts the coupons onboarding screen in Compose through ComposeHostWrapper, which gets a
 * FeatureViewModel and the ComposeView as its container. The view model comes from the injected
 * factory and is resolved when the view is created. The composition is disposed with the
 * fragment's view lifecycle, and setupView does nothing.
 */
package com.alveza.mhcpanel.feature_customers.ui.coupons.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.adapter.FeatureViewModel
import coupons.boarding.ComposeHostWrapper
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import javax.inject.Inject
import viewmodel.ViewModelFactory

class CouponsBoardingFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Resolved lazily through the factory, so injection has to happen before the first access.
     */
    private val viewModel: FeatureViewModel by viewModels { viewModelFactory }

    override fun createView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val viewModel = viewModel
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Unlike the other coupon screens, this wrapper gets no fragment reference, only
                // the view model and container view.
                ComposeHostWrapper(
                    viewModel = viewModel,
                    container = this
                )
            }
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {

    }

}
