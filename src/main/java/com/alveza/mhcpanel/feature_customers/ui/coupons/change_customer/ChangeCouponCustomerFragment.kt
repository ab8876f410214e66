/*
 * Shows a Compose screen for moving a coupon to another customer, fills its view model from
 * navigation arguments and reacts to bundle results. onCreate writes the name, number and offer
 * code into the view model and starts the registration check. createView hands the same view model
 * to ComposeHostContent. onResult turns result keys into view-model calls. viewModelFactory must
 * be injected before the view model is first read, which happens in onCreate after super.onCreate.
 */
package com.alveza.mhcpanel.feature_customers.ui.coupons.change_customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.data.models.request.customer.coupons.CheckCustomerRegisteredRequest
import com.alveza.mhcpanel.feature_customers.R
import changecustomer.ChangeCouponCustomerFragmentArgs
import changecustomer.ChangeCouponCustomerViewModel
import changecustomer.checkCustomerRegisteredCoroutine
import changecustomer.showMessageCoroutine
import app.compose2.ComposeHostContent
import app.listeners2.BundleResultListener
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

class ChangeCouponCustomerFragment : SehatSathiComposeFragment(),
    BundleResultListener {

    val navArgs: ChangeCouponCustomerFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: ChangeCouponCustomerViewModel by viewModels { viewModelFactory }

    /**
     * The nav args are applied and the registration check is launched only into a fresh view
     * model; one that survives the fragment's recreation keeps its state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screenViewModel = viewModel
        // If the nav args carry an empty number, customerNumber stays empty, so the seeding and
        // the check run again on the next recreation.
        if (screenViewModel.customerNumber.value.isNotEmpty()) return
        val name = navArgs.name
        val number = navArgs.number
        val offerCode = navArgs.offerCode
        screenViewModel.customerName.update { name }
        screenViewModel.customerNumber.update { number }
        screenViewModel.searchQuery.update { offerCode }
        // The request uses the number just written and the version code from the view model's
        // build config.
        val request = CheckCustomerRegisteredRequest(number, screenViewModel.sehatSathiBuildConfig.versionCode)
        // The check runs in viewModelScope, so it goes on across configuration changes and stops
        // only when the view model is cleared.
        screenViewModel.viewModelScope.launch {
            checkCustomerRegisteredCoroutine(screenViewModel, request)
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val screenViewModel = viewModel
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeHostContent(
                    viewModel = screenViewModel,
                    composeView = this,
                    fragment = this@ChangeCouponCustomerFragment,
                )()
            }
        }
    }

    override fun onResult(result: Bundle) {
        when {
            // The branches are checked in order, so a bundle with this flag set to true never
            // reaches the wallet branch. getBoolean gives false when the key is absent.
            result.getBoolean("CUSTOMER_COUPON_REGISTRATION") -> {
                val screenViewModel = viewModel
                val messageRes = R.string.change_coupon_customer_registration_success
                screenViewModel.viewModelScope.launch {
                    showMessageCoroutine(screenViewModel, messageRes)
                }
                // This is called as soon as the message coroutine is launched, without waiting for
                // it to finish.
                viewModel.setProcessing(true)
            }

            result.containsKey("WALLET_RECHARGE_STATUS") -> {
                // A missing or null value falls back to an empty string. That empty string, or any
                // status other than the two below, changes nothing.
                val status = result.getString("WALLET_RECHARGE_STATUS", "")
                when (status) {
                    "WALLET_RECHARGE_SUCCESS" ->
                        viewModel.markServiceChargeShown()
                    "WALLET_RECHARGE_FAILURE" ->
                        viewModel.setPurchasing(true)
                }
            }
        }

    }
}
