/*
 * Turns each Paytm payment SDK callback into a TransactionStatus written to the manager's
 * transactionStatus value, so observers of that value see the outcome. A back press or an explicit
 * cancel maps to RECHARGE_CANCELED with the canceled message. SDK errors and failed client
 * authentication use the failed message with the SDK's text. Only onTransactionResponse reports
 * RECHARGE_SUCCESS, and every status is marked isPaytmMode.
 */
package wallet.recharge

import android.os.Bundle
import com.google.gson.JsonObject
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager.TransactionState
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager.TransactionStatus
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import org.json.JSONObject

/**
 * The listener to get the result of PG transaction.
 */
class WalletRechargeCallback(private val manager: WalletRechargeTransactionManager) : PaytmPaymentTransactionCallback {
    /**
     * The SDK gives no text for a back press, so a fixed error text stands in beside the canceled
     * state.
     */
    override fun onBackPressedCancelTransaction() {
        manager.transactionStatus.value = manager.buildErrorStatus(
            TransactionState.RECHARGE_CANCELED,
            msgId = R.string.wallet_recharge_transaction_canceled,
            errMsg = "User has canceled the transaction",
            isPaytmMode = true
        )
    }

    override fun onErrorProceed(message: String?) {
        manager.transactionStatus.value = manager.buildErrorStatus(
            msgId = R.string.wallet_recharge_transaction_failed,
            errMsg = message,
            isPaytmMode = true
        )
    }

    override fun clientAuthenticationFailed(message: String?) {
        manager.transactionStatus.value = manager.buildErrorStatus(
            msgId = R.string.wallet_recharge_transaction_failed,
            errMsg = message,
            isPaytmMode = true
        )
    }

    override fun networkNotAvailable() {
        // No string resource is passed for a lost network, only the fixed error text.
        manager.transactionStatus.value = manager.buildErrorStatus(msgId = null, errMsg = "No Internet Connection", isPaytmMode = true)
    }

    override fun onTransactionCancel(message: String, bundle: Bundle?) {
        manager.transactionStatus.value = manager.buildErrorStatus(
            TransactionState.RECHARGE_CANCELED,
            msgId = R.string.wallet_recharge_transaction_canceled,
            errMsg = message,
            isPaytmMode = true
        )
    }

    /**
     * A missing bundle or a missing "response" key still reports RECHARGE_SUCCESS with an empty
     * JsonObject payload. A response string that is not valid JSON makes the JSONObject
     * constructor throw JSONException out of this callback.
     */
    override fun onTransactionResponse(bundle: Bundle?) {
        manager.transactionStatus.value = TransactionStatus(
            TransactionState.RECHARGE_SUCCESS,
            isPaytmMode = true,
            response = bundle?.getString("response")
                ?.let { manager.buildPayload(JSONObject(it)) } ?: JsonObject(),
            null
        )
    }
}
