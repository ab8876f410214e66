/*
 * Turns status updates from the fragment's transaction manager into view-model actions. Recharge
 * outcomes complete the payment transaction, while validation outcomes post a navigation event to
 * the failure or success screen.
 */
package app.wallet.recharge

import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager.TransactionState
import com.alveza.mhcpanel.feature_payment.recharge.WalletRechargeFragment
import com.alveza.mhcpanel.navigation.R
import app.events.ValueHolder
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.flow.collectLatest

internal class RechargeStateCollector(private val fragment: WalletRechargeFragment) {
    suspend fun collectStates() {
        // collectLatest cancels any handler still running when a newer status arrives, and this
        // call suspends until the flow completes or its coroutine is cancelled.
        fragment.transactionManager.transactionStatusFlow.collectLatest { transactionStatus ->
            when (transactionStatus.state) {
                // requireNotNull throws IllegalArgumentException if a success status arrives
                // without a response.
                TransactionState.RECHARGE_SUCCESS -> fragment.rechargeViewModel.completePaymentTransaction(
                    transactionStatus.isPaytmMode,
                    requireNotNull(transactionStatus.response)
                )
                // Failure and cancellation go to the same completion call as success, with the
                // same non-null response requirement.
                TransactionState.RECHARGE_FAILED, TransactionState.RECHARGE_CANCELED -> fragment.rechargeViewModel.completePaymentTransaction(
                    transactionStatus.isPaytmMode,
                    requireNotNull(transactionStatus.response)
                )
                // The directions are wrapped in a ValueHolder before being set on the navigation
                // event.
                TransactionState.VALIDATION_FAILED -> fragment.rechargeViewModel.navigationEvent.setValue(
                    ValueHolder(ActionOnlyNavDirections(R.id.action_to_walletFailureFragment))
                )
                TransactionState.VALIDATION_SUCCESS -> fragment.rechargeViewModel.navigationEvent.setValue(
                    ValueHolder(ActionOnlyNavDirections(R.id.action_to_walletSuccessFragment))
                )
                else -> Unit
            }
        }
    }
}
