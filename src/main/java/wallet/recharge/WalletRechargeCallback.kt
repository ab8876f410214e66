package wallet.recharge

import android.os.Bundle
import com.google.gson.JsonObject
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager.TransactionState
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager.TransactionStatus
import i60.d_2
import org.json.JSONObject

/**
 * The listener to get the result of PG transaction.
 */
class WalletRechargeCallback(private val manager: WalletRechargeTransactionManager) : d_2 {
    /**
     * Recorded as a cancellation, not a failure, so the canceled string is shown.
     */
    override fun a() {
        manager.transactionStatus.value = manager.buildErrorStatus(
            TransactionState.RECHARGE_CANCELED,
            errorResId = R.string.wallet_recharge_transaction_canceled,
            errorMessage = "User has canceled the transaction",
            showErrorMessage = true
        )
    }

    /**
     * No state is passed, so buildErrorStatus uses its default state; message may be null.
     */
    override fun b(message: String?) {
        manager.transactionStatus.value = manager.buildErrorStatus(
            errorResId = R.string.wallet_recharge_transaction_failed,
            errorMessage = message,
            showErrorMessage = true
        )
    }

    override fun c(message: String?) {
        manager.transactionStatus.value = manager.buildErrorStatus(
            errorResId = R.string.wallet_recharge_transaction_failed,
            errorMessage = message,
            showErrorMessage = true
        )
    }

    /**
     * Without a resource id, only the literal text is available to show.
     */
    override fun d() {
        manager.transactionStatus.value = manager.buildErrorStatus(errorResId = null, errorMessage = "No Internet Connection", showErrorMessage = true)
    }

    /**
     * Treated as a cancellation even though a message arrives; bundle is ignored.
     */
    override fun e(message: String, bundle: Bundle?) {
        manager.transactionStatus.value = manager.buildErrorStatus(
            TransactionState.RECHARGE_CANCELED,
            errorResId = R.string.wallet_recharge_transaction_canceled,
            errorMessage = message,
            showErrorMessage = true
        )
    }

    /**
     * A missing bundle or "response" key gives an empty JsonObject payload and still counts as
     * success. Malformed JSON throws from the JSONObject constructor, and nothing here catches it.
     */
    override fun f(bundle: Bundle?) {
        manager.transactionStatus.value = TransactionStatus(
            TransactionState.RECHARGE_SUCCESS,
            dismissTransaction = true,
            rechargePayload = bundle?.getString("response")
                ?.let { manager.buildPayload(JSONObject(it)) } ?: JsonObject(),
            null
        )
    }
}
