/*
 * Hosts the coupon activation-success screen in Compose and shares the customer's coupon through
 * WhatsApp when the view model asks for it. onCreate starts fetching the purchased coupon for the
 * phone number from the navigation arguments. createView puts ActivationSuccessHost in a
 * ComposeView. onComposeViewCreated collects shareMessageState while the view is at least STARTED.
 * The view model is the shared state: it holds the coupon code and the flow of share requests, and
 * it takes error and result messages back through updateUiMessage.
 */
package com.alveza.mhcpanel.feature_customers.ui.coupons.activation_success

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
import androidx.navigation.fragment.navArgs
import app.coupons.ui.ActivationSuccessHost
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_customers.R
import customercoupons.CustomerCouponActivationSuccessFragmentArgs
import app.customercoupons.CustomerCouponActivationSuccessViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui3.shareMessageToWhatsApp
import app.customercoupons.getCustomerCoupon
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.data.models.request.customer.coupons.FetchPurchasedCustomerCouponRequest
import viewmodel.ViewModelFactory

class CustomerCouponActivationSuccessFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var sehatSathiBuildConfig: BuildConfigData

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The delegate builds the view model lazily on first access, so viewModelFactory must be
     * injected before any member touches viewModel.
     */
    private val viewModel: CustomerCouponActivationSuccessViewModel by viewModels { viewModelFactory }
    private val args: CustomerCouponActivationSuccessFragmentArgs by navArgs()

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        val shareMessageState = viewModel.shareMessageState
        // The view's lifecycle owner is captured once, so both the launch and repeatOnLifecycle
        // use the same owner for this view instance.
        val viewLifecycleOwner = viewLifecycleOwner

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so no
            // share is launched while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shareMessageState.collect { shareMessageViewState ->
                    // A blank coupon code cannot be shared, so report an error instead
                    val couponCode = viewModel.couponCode
                    // This check runs only on non-null emissions, so a blank code
                    // reports the error only when there is something to share.
                    if (shareMessageViewState != null && couponCode.isBlank()) {
                        viewModel.updateUiMessage(R.string.general_error_sharing_message)
                    } else {
                        shareMessageViewState?.let {
                            // The provider authority is the application id plus ".provider"; an id
                            // of a.b gives a.b.provider.
                            shareMessageToWhatsApp(
                                shareMessageViewState,
                                sehatSathiBuildConfig.applicationId + ".provider",
                                couponCode
                            ) { messageToUser -> viewModel.updateUiMessage(messageToUser) }
                        }
                    }
                }
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, which follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Inside apply, this is the ComposeView, so the fragment has to be passed with a
                // qualified this.
                ActivationSuccessHost(
                    viewModel = viewModel,
                    composeView = this,
                    fragment = this@CustomerCouponActivationSuccessFragment
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request combines the navigation phone number, the agent's preferred language and the
        // build's version code.
        val request = FetchPurchasedCustomerCouponRequest(
            phoneNumber = args.phoneNumber,
            locale = viewModel.agentPreferences.preferredLanguage,
            appVersionCode = sehatSathiBuildConfig.versionCode
        )
        // The fetch runs in viewModelScope, so it outlives the fragment's view. A new fetch is
        // launched every time onCreate runs, including when the fragment is recreated.
        viewModel.viewModelScope.launch { viewModel.getCustomerCoupon(request) }
    }

}
