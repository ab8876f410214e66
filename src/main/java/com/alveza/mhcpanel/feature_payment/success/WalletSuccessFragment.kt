package com.alveza.mhcpanel.feature_payment.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.factories2.WalletSuccessBackCallback
import app.factories2.WalletSuccessViewModel
import app.ui.click.ClickDispatcher
import app.ui3.getGrandparentFragment
import app.ui3.navigateBackWithResult
import app.wallet.databinding.WalletSuccessBaseBinding
import app.wallet2.WalletPaymentViewModel
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_payment.R
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * The wallet recharge's success screen: its button and back both report the success to the
 * recharge container's caller.
 */
class WalletSuccessFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val statusViewModel: WalletSuccessViewModel by viewModels { viewModelFactory }
    /** The recharge container's payment state, shared with it as in WalletFailureFragment. */
    private val walletViewModel: WalletPaymentViewModel by viewModels(ownerProducer = { getGrandparentFragment() },
        factoryProducer = { viewModelFactory })

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<WalletSuccessBaseBinding>(inflater, R.layout.fragment_wallet_success, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setStatus(statusViewModel)
        binding.setViewModel(walletViewModel)
        return binding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as WalletSuccessBaseBinding).actionButton.setOnClickListener(ClickDispatcher(this, 9))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = WalletSuccessBackCallback(this))
    }

    fun onDoneClick() {
        getGrandparentFragment().navigateBackWithResult(bundleOf("WALLET_RECHARGE_STATUS" to "WALLET_RECHARGE_SUCCESS"))
    }

    fun handleBackPress() = onDoneClick()
}
