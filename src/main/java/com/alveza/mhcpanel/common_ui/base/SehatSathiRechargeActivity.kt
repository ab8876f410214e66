/*
 * Base activity for wallet recharges that preloads Razorpay Checkout and turns Paytm results into
 * a TransactionStatus on the injected transaction manager. The manager's transactionStatus value
 * is the shared state: onActivityResult writes a success or error status to it, and finish returns
 * the manager's transaction result to the calling activity.
 */
package com.alveza.mhcpanel.common_ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager.TransactionState
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager.TransactionStatus
import com.razorpay.Checkout
import javax.inject.Inject
import logging.CrashLogger
import org.json.JSONObject

abstract class SehatSathiRechargeActivity : SehatSathiActivity() {
    @Inject
    lateinit var transactionManager: WalletRechargeTransactionManager

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 54324 is handled here; any other result is left to the superclass.
        if (requestCode == 54324) {
            if (resultCode == Activity.RESULT_OK) {
                val response = data?.getStringExtra("response")

                val payload: JsonObject = response?.let {
                    transactionManager.buildPayload(JSONObject(it))
                } ?: JsonObject()
                try {
                    val statusObj: JsonElement = payload["STATUS"]
                    val statusCode: String = statusObj.asString
                    // Only the exact code TXN_SUCCESS counts as success. Any other code fails with
                    // RESPMSG as its message, and if RESPMSG is missing, the catch handles it.
                    transactionManager.transactionStatus.value = if (statusCode == "TXN_SUCCESS") {
                        TransactionStatus(
                            state = TransactionState.RECHARGE_SUCCESS,
                            isPaytmMode = true,
                            response = payload,
                            null
                        )
                    } else {
                        transactionManager.buildErrorStatus(
                            msgId = R.string.wallet_recharge_transaction_failed,
                            errMsg = payload["RESPMSG"].asString,
                            isPaytmMode = true
                        )
                    }
                } catch (e: Exception) {
                    CrashLogger.d(e)
                    // The exception's localized message becomes the error text shown with the
                    // generic failure string.
                    transactionManager.transactionStatus.value = transactionManager.buildErrorStatus(
                        msgId = R.string.wallet_recharge_transaction_failed,
                        errMsg = e.localizedMessage,
                        isPaytmMode = true
                    )
                }
            } else {
                // A cancelled or failed result takes its message from the SDK's extra, which may
                // be null.
                val errMsg = data?.getStringExtra("nativeSdkForMerchantMessage")

                transactionManager.transactionStatus.value = transactionManager.buildErrorStatus(
                    msgId = R.string.wallet_recharge_transaction_failed,
                    errMsg = errMsg,
                    isPaytmMode = true
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checkout.preload(applicationContext)
    }

    override fun finish() {
        // Every finish, including a back press, returns the manager's result code, with an empty
        // Bundle when the result has no data.
        val transactionResult = transactionManager.getTransactionResult()
        val result = Intent().apply {
            putExtras(transactionResult.data ?: Bundle())
        }
        setResult(transactionResult.code, result)
        super.finish()
    }
}
