/*
 * Shows the wallet recharge failure screen and reports failure to whatever awaits the recharge
 * result. The primary button, the secondary button and system back all call navigateBackWithResult
 * on the grandparent fragment with WALLET_RECHARGE_STATUS set to WALLET_RECHARGE_FAILURE. The
 * payment view model comes from the grandparent's store, so it holds the same state as other
 * screens that ask that owner. The UI state view model is local to this fragment. When the
 * fragment is destroyed, the injected transaction manager's status is reset.
 */
package com.alveza.mhcpanel.feature_payment.failure

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.base.AppViewModel
import app.ui3.getGrandparentFragment
import app.ui3.navigateBackWithResult
import app.wallet.databinding.WalletBinding
import app.wallet2.WalletPaymentViewModel
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager
import com.alveza.mhcpanel.feature_payment.R
import androidx.core.os.bundleOf
import javax.inject.Inject
import viewmodel.ViewModelFactory

class WalletFailureFragment : SehatSathiFragment<ViewDataBinding>() {

    companion object {
        const val DEFAULT_RESULT = Activity.RESULT_CANCELED
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val uiStateViewModel: AppViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the grandparent, this instance outlives this fragment and is shared with any
     * fragment using the same owner.
     */
    val walletViewModel: WalletPaymentViewModel by viewModels(ownerProducer = { getGrandparentFragment() },
        factoryProducer = { viewModelFactory })

    @Inject
    lateinit var transactionManager: WalletRechargeTransactionManager

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val container_binding = R.layout.fragment_wallet_failure
        val containerBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, container_binding, container, false)
        containerBinding.lifecycleOwner = viewLifecycleOwner
        (containerBinding as WalletBinding).also {
            val walletFailureFragment = this
            it.setUiState(uiStateViewModel)
            it.setViewModel(walletFailureFragment.walletViewModel)
        }

        return containerBinding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as WalletBinding).also {

            // Both buttons send the same failure result, so neither one offers a different
            // outcome.
            it.primaryButton.setOnClickListener {
                getGrandparentFragment().navigateBackWithResult(
                    bundleOf("WALLET_RECHARGE_STATUS" to "WALLET_RECHARGE_FAILURE")
                )
            }
            it.secondaryButton.setOnClickListener {
                getGrandparentFragment().navigateBackWithResult(
                    bundleOf("WALLET_RECHARGE_STATUS" to "WALLET_RECHARGE_FAILURE")
                )
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is bound to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            try {
                getGrandparentFragment().navigateBackWithResult(
                    bundleOf(
                        "WALLET_RECHARGE_STATUS" to "WALLET_RECHARGE_FAILURE"
                    )
                )
            } catch (e: Exception) {
                // Disabling first makes the repeated back press skip this callback and reach the
                // next handler, rather than calling this one again.
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    /**
     * The reset runs when the fragment itself is destroyed, not when only its view is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()

        with(transactionManager) {
            resetTransactionStatus()
        }
    }
}
