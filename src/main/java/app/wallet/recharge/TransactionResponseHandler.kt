/*
 * Starts the payment gateway checkout for a created recharge transaction. It first sets the
 * transaction manager's status to initiated. It then either builds a Paytm order and starts the
 * Paytm SDK transaction with a callback bound to the manager, or configures a Razorpay checkout
 * from JSON options using the manager's result listener. In both branches the signed payment token
 * is stored on the manager before checkout starts. An exception while building or opening the
 * Razorpay checkout becomes an error status.
 */
package app.wallet.recharge

import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager.TransactionState
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager.TransactionStatus
import com.alveza.mhcpanel.data.models.response.recharge.CreateTransactionResponse
import com.alveza.mhcpanel.data.models.response.recharge.PaytmTransaction
import com.alveza.mhcpanel.data.models.response.recharge.RazorPayTransaction
import com.alveza.mhcpanel.feature_payment.recharge.WalletRechargeFragment
import wallet.recharge.PaymentUrlSetter
import wallet.recharge.WalletRechargeCallback
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import buildinfo2.BuildUtils
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.TransactionManager
import logging.CrashLogger
import org.json.JSONObject

internal class TransactionResponseHandler(private val fragment: WalletRechargeFragment) :
    (CreateTransactionResponse) -> Unit {

    override fun invoke(transaction: CreateTransactionResponse) {
        val activity = fragment.activity
        // With no attached activity no checkout can be launched, so the status is set to idle and
        // nothing else happens.
        if (activity == null) {
            fragment.transactionManager.transactionStatus.value = TransactionStatus.IDLE_STATUS
            return
        }
        // A response that is neither PaytmTransaction nor RazorPayTransaction still gets
        // RECHARGE_INITIATED but starts no checkout.
        val isPaytm = transaction is PaytmTransaction
        fragment.transactionManager.transactionStatus.value =
            TransactionStatus(TransactionState.RECHARGE_INITIATED, isPaytm, null, null)
        if (isPaytm) {
            transaction
            fragment.transactionManager.signedPaymentToken = transaction.signedPaymentToken
            val paytmOrderParams = PaytmOrder(
                transaction.orderId,
                transaction.mid,
                transaction.txnToken,
                transaction.amount,
                transaction.callbackUrl
            )
            val paytmPGS = TransactionManager(
                paytmOrderParams,
                WalletRechargeCallback(fragment.transactionManager)
            )
            // PaymentUrlSetter is applied only to debug builds.
            if (BuildUtils.buildType == BuildType.DEBUG) PaymentUrlSetter(paytmPGS)()
            paytmPGS.isAutoFetchEnabled = false
            paytmPGS.startTransaction(activity, 54324)
        } else if (transaction is RazorPayTransaction) {
            fragment.transactionManager.signedPaymentToken = transaction.signedPaymentToken
            val co = WalletRechargeTransactionManager.PaymentCheckout()
            co.resultListener = fragment.transactionManager.razorPayResultListener
            // Setting the key, building the options and opening the checkout are all inside the
            // try, so a failure in any of them produces the error status below.
            try {
                val options = JSONObject()
                co.setKeyID(transaction.pgKeyId)
                options.put("name", activity.getString(R.string.razor_pay_checkout_company_name))
                options.put(
                    "description",
                    activity.getString(R.string.razor_pay_checkout_description)
                )
                // JSONObject stores "theme.color" as one flat key named with the dot, not as a
                // nested theme object.
                options.put("theme.color", "#1056AC")
                options.put(
                    "currency",
                    activity.getString(R.string.razor_pay_checkout_form_currency)
                )
                options.put("key", transaction.pgKeyId)
                options.put("order_id", transaction.paymentOrderId)
                options.put("amount", transaction.amount)
                // The retry option is enabled with a max_count of 1.
                val retryObj = JSONObject()
                retryObj.put("enabled", true)
                retryObj.put("max_count", 1)
                options.put("retry", retryObj)

                val prefObj = JSONObject()
                prefObj.put("email", transaction.emailId)
                prefObj.put("contact", transaction.phoneNumber)

                options.put("prefill", prefObj)
                co.setImage(R.mipmap.ic_launcher)
                co.open(activity, options)
            } catch (e: Exception) {
                // The exception's localized message, which may be null, goes into the error
                // status. isPaytmMode is false because only the Razorpay branch runs inside this
                // try. The exception is then logged.
                fragment.transactionManager.transactionStatus.value =
                    fragment.transactionManager.buildErrorStatus(
                        errMsg = e.localizedMessage,
                        msgId = R.string.wallet_recharge_transaction_failed,
                        isPaytmMode = false,
                    )
                CrashLogger.d(e)
            }
        }
    }
}
