/*
 * Shows the buy-new-coupons screen as Compose content inside a fragment. The view model comes from
 * the injected factory, so viewModelFactory must be set before viewModel is first read, which
 * happens in createView. That view model is passed to BuyNewCouponsSurface as its callbacks, and
 * the value returned by that call is then invoked inside setContent.
 */
package com.alveza.mhcpanel.feature_customers.ui.coupons.buynewcoupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import coupons.ui.BuyNewCouponsViewModel
import app.coupons.ui2.BuyNewCouponsSurface
import javax.inject.Inject
import viewmodel.ViewModelFactory

class BuyNewCouponsFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: BuyNewCouponsViewModel by viewModels { viewModelFactory }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
    }


    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val screenViewModel = viewModel
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, tying
            // it to the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BuyNewCouponsSurface(
                    callbacks = screenViewModel,
                    composeView = this,
                    fragment = this@BuyNewCouponsFragment,
                )()
            }
        }
    }
}
