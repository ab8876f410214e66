/*
 * Shows a wallet recharge form, fills its amount from a view model held by a shared owner, and
 * hands the transaction outcome back to the hosting activity. onCreate resets the transaction
 * status. createBinding then inflates a layout bound to the fragment's own recharge model.
 * initViews fills the input, wires the buttons and sends transaction results, states and collected
 * states to helper objects. onDestroy reads the manager's result into the activity's result, and
 * onResult can zero the amount when asked.
 */
package com.alveza.mhcpanel.feature_payment.recharge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.common_ui.base.SehatSathiRechargeActivity
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager
import com.alveza.mhcpanel.feature_payment.R
import app.wallet.databinding.PaymentBinding
import app.ui3.hideKeyboard
import app.ui3.getGrandparentFragment as sharedViewModelStoreOwner
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.listeners2.BundleResultListener
import app.injection5.LiveEventObserver
import app.wallet2.WalletPaymentViewModel
import app.wallet.recharge.WalletRechargeViewModel
import app.wallet.recharge.DirectionsNavigator
import app.wallet.recharge.RechargeAmountWatcher
import app.wallet.recharge.RechargeStateCollector
import app.wallet.recharge.TransactionResponseHandler
import app.snackbar.observeSnackbarMessages
import viewmodel.ViewModelFactory

class WalletRechargeFragment : SehatSathiFragment<ViewDataBinding>(), BundleResultListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var transactionManager: WalletRechargeTransactionManager

    /**
     * Scoped to this fragment and built by the injected factory, so viewModelFactory must be
     * injected before first access.
     */
    val rechargeViewModel by viewModels<WalletRechargeViewModel> { viewModelFactory }

    // Scoped to a shared owner instead of this fragment
    val amountViewModel by viewModels<WalletPaymentViewModel>({ sharedViewModelStoreOwner() }) { viewModelFactory }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewDataBinding {
        return DataBindingUtil.inflate<PaymentBinding>(
            inflater,
            R.layout.fragment_wallet_recharge,
            parent,
            false
        ).apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update;
            // tying them to the view lifecycle stops updates once the view is gone.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(rechargeViewModel)
        }
    }

    override fun initViews(
        binding: ViewDataBinding,
        savedInstanceState: Bundle?,
    ) {
        // The cast holds only because createBinding always returns the PaymentBinding it inflates.
        with(binding as PaymentBinding) {
            // Throws if the shared count was never set. A positive count such as 250 is written as
            // "250" to both the input and the entered amount; zero or negative uses the selection
            // instead.
            val rechargeAmount = amountViewModel.amountCount.value!!
            if (rechargeAmount > 0) {
                rechargeViewModel.amountInput.value = rechargeAmount.toString()
                rechargeViewModel.enteredAmount.value = rechargeAmount.toString()
            } else {
                // Without a fixed amount the suggested one fills the input. Throws if no selection
                // has been set on the shared model.
                rechargeViewModel.updateAmount(amountViewModel.amountSelection.value!!)
            }
            // Copied as is, so the purpose may be null.
            rechargeViewModel.rechargePurpose = amountViewModel.statusMessage.value
            actualInput.requestFocus()
            observeSnackbarMessages(this@WalletRechargeFragment, rechargeViewModel.paymentAmount, snackBar)
            setUpNoInternetConnectionSnackBar(divider, false)
            toolbar.setNavigationOnClickListener { activity?.finish() }
            // Recharges go through Paytm, as the recharge activity's button does.
            submit.setOnClickListener { rechargeViewModel.createPaymentTransaction(isPaytmMode = true) }
            cancel.setOnClickListener { activity?.finish() }
            actualInput.addTextChangedListener(RechargeAmountWatcher(this, this@WalletRechargeFragment))
            toolbar.setOnMenuItemClickListener {
                activity?.finish()
                true
            }
            // Both observers are bound to the view lifecycle, so results and states reach their
            // handlers only while the view exists.
            rechargeViewModel.transactionResult.observe(
                viewLifecycleOwner,
                LiveEventObserver(TransactionResponseHandler(this@WalletRechargeFragment))
            )
            rechargeViewModel.transactionState.observe(
                viewLifecycleOwner,
                LiveEventObserver(DirectionsNavigator(this@WalletRechargeFragment))
            )
            // Launched in the view's scope, so collection is cancelled when the view is destroyed
            // and restarts with each new view.
            viewLifecycleOwner.lifecycleScope.launch { RechargeStateCollector(this@WalletRechargeFragment).collectStates() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before any view is built, so each instance starts from a
        // reset status.
        transactionManager.resetTransactionStatus()
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast requires the host to be a
     * SehatSathiRechargeActivity.
     */
    override fun onDestroy() {
        // Hand the transaction outcome back to the hosting activity
        val rechargeActivity = requireActivity() as SehatSathiRechargeActivity
        val data = rechargeActivity.transactionManager.getTransactionResult()
        val code = data.code
        // A null payload becomes an empty Bundle, so the result intent always exists.
        val result = Intent().apply { putExtras(data.data ?: Bundle()) }
        rechargeActivity.setResult(code, result)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Called before super so the view is still attached when the keyboard is dismissed.
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onResult(result: Bundle) {
        // A missing key counts as false, so only an explicit true clears both the stored amount
        // and the input.
        if (result.getBoolean("RESET_AMOUNT", false)) {
            rechargeViewModel.amount = 0
            rechargeViewModel.updateAmount(0)
        }
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }
}
