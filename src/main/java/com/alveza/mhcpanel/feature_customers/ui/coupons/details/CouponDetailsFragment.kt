/*
 * Shows one coupon's details on a Compose screen, keyed by the offer code passed in the navigation
 * arguments. When the fragment is created, onCreate hands that code to the view model and starts
 * its observation. createView then builds a ComposeView that hosts CouponDetailsViewWrapper,
 * passing in the view model, the view and the fragment. The injected factory must be set before
 * the view model is first used.
 */
package com.alveza.mhcpanel.feature_customers.ui.coupons.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.coupons.CouponDetailsFragmentArgs
import app.coupons.CouponDetailsViewModel
import app.coupons2.CouponDetailsViewWrapper
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import javax.inject.Inject
import viewmodel.ViewModelFactory

class CouponDetailsFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access through the injected factory, so that access must come after
     * injection.
     */
    private val viewModel: CouponDetailsViewModel by viewModels { viewModelFactory }
    private val navArgs: CouponDetailsFragmentArgs by navArgs()

    override fun createView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // Reading the delegate here creates the view model before composition, and the lambda
        // captures this instance.
        val viewModel = viewModel
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, not
            // just until the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CouponDetailsViewWrapper(
                    viewModel = viewModel,
                    composeView = this,
                    fragment = this@CouponDetailsFragment
                )
            }
        }
    }

    /**
     * Left empty because the whole screen comes from the composition set up in createView.
     */
    override fun setupView(view: View, savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // couponCode is set before observation starts, so the view model already has the code when
        // the use case begins.
        viewModel.couponCode = navArgs.offerCode
        viewModel.observeCustomerCouponDetailsUseCase(navArgs.offerCode)
    }

}
