/*
 * Shows the wallet payment cycle screen by inflating fragment_wallet_payment_cycle and
 * data-binding it to WalletPaymentCycleViewModel. The toolbar's navigation icon triggers back
 * navigation. The view model is built lazily from the injected factory.
 */
package com.alveza.mhcpanel.feature_wallet.ui.paymentcycle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_wallet.R
import app.databinding2.WalletPaymentCycleFragmentBinding
import javax.inject.Inject
import app.wallet.WalletPaymentCycleViewModel
import viewmodel.ViewModelFactory

class WalletPaymentCycleFragment : SehatSathiFragment<ViewDataBinding>() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: WalletPaymentCycleViewModel by viewModels { viewModelFactory }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil
            .inflate<ViewDataBinding>(inflater, R.layout.fragment_wallet_payment_cycle, container, false)
            .apply {
                // Binding to the view lifecycle keeps LiveData expressions in the layout updating
                // only while the view exists.
                lifecycleOwner = viewLifecycleOwner
                (this as WalletPaymentCycleFragmentBinding).viewModel = viewModel
            }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Fails with a ClassCastException if the inflated layout does not produce a
        // WalletPaymentCycleFragmentBinding.
        val vb = binding as WalletPaymentCycleFragmentBinding
        vb.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }
}
