/*
 * Hosts the wallet recharge flow. It inflates the nav host layout bound to a
 * WalletPaymentViewModel scoped to this fragment, then seeds that view model from the navigation
 * arguments. The isProcessing flag limits the seeding to the first initViews call for a given view
 * model instance. When the view is rebuilt while the view model survives, the values set since
 * then are kept rather than reset to the arguments. Razorpay Checkout is preloaded each time the
 * views are set up.
 */
package com.alveza.mhcpanel.feature_payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.wallet.databinding.NavHostBaseBinding
import app.wallet2.WalletPaymentViewModel
import app.wallet2.WalletRechargeContainerFragmentArgs
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.common_ui.base.SehatSathiRechargeActivity
import com.razorpay.Checkout
import javax.inject.Inject
import viewmodel.ViewModelFactory

class WalletRechargeContainerFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val walletViewModel: WalletPaymentViewModel by viewModels { viewModelFactory }
    private val rechargeArgs: WalletRechargeContainerFragmentArgs by navArgs()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val container_binding = R.layout.fragment_wallet_recharge_container
        val containerBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, container_binding, container, false)
        containerBinding.lifecycleOwner = viewLifecycleOwner
        (containerBinding as NavHostBaseBinding).also {
            it.viewModel = walletViewModel
        }

        return containerBinding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {

        // The preload uses the application context, so it holds no reference to the activity.
        Checkout.preload((requireActivity() as SehatSathiRechargeActivity).applicationContext)

        // Without this guard, returning to the fragment would overwrite amounts and purpose with
        // the original arguments.
        if (!walletViewModel.isProcessing) {

            val fixedRecharge = rechargeArgs.fixedRechargeAmount
            val suggestedRecharge = rechargeArgs.suggestRechargeAmount
            val serviceToken = rechargeArgs.serviceToken
            val paymentPurpose = rechargeArgs.paymentPurpose
            // Each argument maps to one field: fixed amount to amountCount, suggested amount to
            // amountSelection, service token to statusMessage, and purpose to purpose.
            walletViewModel.amountCount.value = fixedRecharge
            walletViewModel.amountSelection.value = suggestedRecharge
            walletViewModel.statusMessage.value = serviceToken
            walletViewModel.purpose.value = paymentPurpose

            walletViewModel.isProcessing = true

        }

    }
}
