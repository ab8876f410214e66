/*
 * Shows the details of one purchased customer coupon in a Compose screen and shares coupon
 * messages to WhatsApp. onCreate builds a fetch request from the navigation argument and asks the
 * view model to load the coupon. createView hosts the themed Compose content, and
 * onComposeViewCreated collects the view model's share state while the view is started.
 */
package com.alveza.mhcpanel.feature_customers.ui.coupons.customer_coupon_details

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
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.data.models.request.customer.coupons.FetchPurchasedCustomerCouponRequest
import com.alveza.mhcpanel.feature_customers.R
import talraNor.CouponDetailsThemeLambda
import customer.coupon.details.CustomerCouponDetailsFragmentArgs
import customer.coupon.details.CustomerCouponDetailsViewModel
import customer.coupon.details.getCustomerCoupon
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui3.shareMessageToWhatsApp
import viewmodel.ViewModelFactory

class CustomerCouponDetailsFragment : SehatSathiComposeFragment() {

    /**
     * Created lazily through the injected factory, so viewModelFactory must be set before this
     * property is first read, which happens in onCreate.
     */
    private val viewModel: CustomerCouponDetailsViewModel by viewModels { viewModelFactory }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            val lifecycleOwner = viewLifecycleOwner
            lifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle Launches the block in a new coroutine every time the
                // lifecycle is in the STARTED state (or above) and cancels it when it's STOPPED.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // For each emission, a blank shareMessage shows the error string, a null
                    // emission does nothing, and any other value starts the WhatsApp share.
                    shareMessageState.collect {
                        val message = shareMessage
                        if (message.isBlank()) {
                            showUiMessage(
                                R.string.general_error_sharing_message
                            )
                        } else if (it != null) {
                            // The second argument is built as the applicationId plus the
                            // ".provider" suffix. Whatever value the trailing lambda receives is
                            // shown with showUiMessage.
                            this@CustomerCouponDetailsFragment.shareMessageToWhatsApp(
                                it,
                                sehatSathiConfig.applicationId + ".provider",
                                message
                            ) {
                                showUiMessage(it)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // CouponDetailsThemeLambda returns a composable lambda, and the trailing ()
                // invokes it inside setContent.
                CouponDetailsThemeLambda(
                    customerCouponViewModel = viewModel,
                    ownerView = this,
                    lifeCycleOwner = this@CustomerCouponDetailsFragment
                )()
            }
        }
    }

    private val args: CustomerCouponDetailsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Combines the couponId navigation argument with the agent's preferred language and the
        // build's version code.
        val requestPojo = FetchPurchasedCustomerCouponRequest(
            couponId = args.couponId,
            locale = viewModel.agentPreferences.preferredLanguage,
            appVersionCode = viewModel.buildConfig.versionCode
        )
        // The fetch runs in viewModelScope, so it is not cancelled when the fragment is destroyed.
        // Because onCreate runs again each time the fragment is recreated, the fetch is issued
        // again then.
        viewModel.viewModelScope.launch {
            viewModel.getCustomerCoupon(requestPojo)
        }
    }

    /**
     * Must be injected before viewModel is first read in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sehatSathiConfig: BuildConfigData
}
