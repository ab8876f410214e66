/*
 * Tracks a wallet recharge paid through Razorpay Checkout and publishes its state as a state flow.
 * PaymentCheckout forwards Checkout's success and error callbacks, with the payment data it reads
 * back, to whatever resultListener it holds. The listener from razorPayResultListener turns those
 * callbacks into TransactionStatus values. Each carries a Gson payload with the Razorpay order id,
 * payment id and signature plus signedPaymentToken. Other states are set through
 * updateTransactionStatus or reset to IDLE. getTransactionResult maps the latest status to an
 * Activity result code and a Bundle of its payload.
 */
package com.alveza.mhcpanel.common_ui.recharge.helper

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.emoji2.text.AppHelpers
import app.storage2.BundleJsonConverter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.alveza.mhcpanel.common_ui.R
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import logging.CrashLogger
import org.json.JSONObject

class WalletRechargeTransactionManager {

    /**
     * msgId is a string resource for a user message and is null when there is none. response is
     * null for IDLE and for statuses set through updateTransactionStatus.
     */
    data class TransactionStatus(
        val state: TransactionState,
        val isPaytmMode: Boolean,
        val response: JsonObject?,
        @StringRes val msgId: Int?,
    ) {
        companion object {
            /**
             * Both the flow's starting value and the value resetTransactionStatus restores.
             */
            val IDLE_STATUS: TransactionStatus =
                TransactionStatus(TransactionState.IDLE, false, null, null)
        }

        init {
            state.isAnyOf(TransactionState.INITIALIZATION_FAILED, TransactionState.VALIDATION_FAILED)
            state.isAnyOf(TransactionState.RECHARGE_FAILED, TransactionState.RECHARGE_CANCELED)
        }
    }

    val transactionStatus = MutableStateFlow(TransactionStatus.IDLE_STATUS)
    /**
     * Exposes the same flow typed as Flow, so collectors read it without the setter.
     */
    val transactionStatusFlow: Flow<TransactionStatus> = transactionStatus

    /**
     * Read each time a payload is built, so it must be set before a Checkout callback arrives to
     * be included. A null token is written as JSON null.
     */
    var signedPaymentToken: String? = null

    /**
     * Subclassing captures JsonObject as a type Gson can read at runtime.
     */
    private class PaymentDataTypeToken : TypeToken<JsonObject>()

    private fun addPaymentFields(
        paymentData: PaymentData,
        payload: JsonObject
    ): JsonObject {
        /**
         * Mutates the given payload and returns that same object.
         */
        payload.addProperty("razorpayOrderId", paymentData.orderId)
        payload.addProperty("razorpayPaymentId", paymentData.paymentId)
        payload.addProperty("razorpaySignature", paymentData.signature)
        return payload
    }

    /**
     * Converts org.json to a Gson tree by round-tripping through a string. A null object gives
     * an empty object. signedPaymentToken is always added, and a null token is stored as JSON
     * null.
     */
    fun buildPayload(json: JSONObject?): JsonObject {
        val jsonObject: JsonObject = json?.let {
            Gson().fromJson<JsonObject>(it.toString(), PaymentDataTypeToken().type)
        } ?: JsonObject()
        jsonObject.addProperty("signedPaymentToken", signedPaymentToken)
        return jsonObject
    }

    /**
     * With the default null argument the result holds only signedPaymentToken.
     */
    private fun createEmptyPayload(
        jsonObject: JSONObject? = null,
    ): JsonObject {
        return buildPayload(jsonObject)
    }

    /**
     * The default response is built on each call, so every call gets a fresh object. erred is set
     * to true, and a null errMsg is written as JSON null.
     */
    fun buildErrorStatus(
        state: TransactionState = TransactionState.RECHARGE_FAILED,
        response: JsonObject = createEmptyPayload(),
        @StringRes msgId: Int?,
        errMsg: String?,
        isPaytmMode: Boolean
    ): TransactionStatus {
        response.addProperty("erred", true)
        response.addProperty("errMsg", errMsg)
        return TransactionStatus(
            state = state,
            isPaytmMode = isPaytmMode,
            response = response,
            msgId = msgId
        )
    }

    /**
     * A getter, so every read creates a new listener object; all of them write to this manager's
     * one flow.
     */
    val razorPayResultListener: PaymentResultWithDataListener
        get() = object : PaymentResultWithDataListener {

            override fun onPaymentError(errorCode: Int, errorMsg: String?, data: PaymentData?) {
                val payload = createEmptyPayload()
                // With null data the payload keeps only the token and then the error fields.
                data?.run { addPaymentFields(data, payload) }
                transactionStatus.value = buildErrorStatus(
                    response = payload,
                    msgId = R.string.wallet_recharge_transaction_failed,
                    errMsg = errorMsg,
                    isPaytmMode = false
                )
            }

            override fun onPaymentSuccess(paymentId: String?, data: PaymentData?) {
                val status = TransactionState.RECHARGE_SUCCESS
                val payload = createEmptyPayload()
                data?.run { addPaymentFields(data, payload) }
                // Success carries no message resource, so msgId is null.
                transactionStatus.value = TransactionStatus(status, false, payload,null)
            }

        }

    /**
     * Only VALIDATION_SUCCESS gives RESULT_OK; for example RECHARGE_SUCCESS still gives
     * RESULT_CANCELED until validation succeeds. The Gson payload becomes a JSON string, then a
     * JSONObject, then a Bundle. data is null when response is null.
     */
    fun getTransactionResult(): TransactionResult {
        val transactionStatus = transactionStatus.value
        return TransactionResult(
            code = if (transactionStatus.state == TransactionState.VALIDATION_SUCCESS) RESULT_OK else RESULT_CANCELED,
            data = transactionStatus.response?.let { BundleJsonConverter.jsonToBundle(JSONObject(AppHelpers.toJson(it))) }
        )
    }

    fun resetTransactionStatus() {
        transactionStatus.value = TransactionStatus.IDLE_STATUS
    }

    fun updateTransactionStatus(state: TransactionState, isPaytmMode: Boolean, @StringRes msgId: Int?) {
        // Clears response to null, so a later getTransactionResult returns no data Bundle.
        transactionStatus.value = TransactionStatus(state, isPaytmMode, null, msgId)
    }

    data class TransactionResult(
        val code: Int,
        val data: Bundle?
    )

    enum class TransactionState {
        /**
         * IDLE Sate Indicates that no transaction is in process
         */
        IDLE,

        /**
         * Initialization State indicates that transaction initialization
         * data is sent to PaymentAPI.
         */
        INITIATED_TRANSACTION,

        /**
         * [INITIALIZATION_FAILED] indicates a failure before sending
         * any request to PaymentAPI for transaction initialization.
         */
        INITIALIZATION_FAILED,

        /**
         * [RECHARGE_INITIATED] indicates that your request for
         * transaction is sent to PaymentAPI.
         */
        RECHARGE_INITIATED,

        /**
         * Canceled by the user
         */
        RECHARGE_CANCELED,

        /**
         * Payment failed from payment provider.
         */
        RECHARGE_FAILED,

        /**
         * Payment success from payment provider.
         */
        RECHARGE_SUCCESS,

        /**
         * Payment validation process has started
         */
        VALIDATING_TRANSACTION,

        /**
         * Validation Failed
         */
        VALIDATION_FAILED,

        /**
         * Validation Success
         */
        VALIDATION_SUCCESS;

        /**
         * True when this constant equals any given one, since compareTo is 0 only for the same
         * constant. An empty argument list gives false.
         */
        fun isAnyOf(vararg states: TransactionState): Boolean {
            return states.any { this.compareTo(it) == 0 }
        }

        /**
         * Uses declaration order, not outcome. VALIDATION_FAILED.isAtLeast(RECHARGE_SUCCESS) is
         * true, while RECHARGE_FAILED.isAtLeast(RECHARGE_SUCCESS) is false.
         */
        fun isAtLeast(state: TransactionState): Boolean {
            return this >= state
        }
    }

    class PaymentCheckout : Checkout() {
        var resultListener: PaymentResultWithDataListener? = null

        // Reads the payment data that Checkout keeps in a private field.
        fun fetchPaymentData(): PaymentData? {
            var data: PaymentData? = null
            try {
                // The superclass is Checkout, and getDeclaredField looks only at that class, not
                // at classes above it.
                val declaredField = PaymentCheckout::class.java.superclass.getDeclaredField("paymentData")
                declaredField.isAccessible = true
                val value = declaredField.get(this)
                // A value of any other type leaves the result null.
                if (value is PaymentData) {
                    data = value
                }
            } catch (e: Exception) {
                CrashLogger.d(e)
            }
            return data
        }

        /**
         * With no resultListener set, Checkout callbacks are dropped.
         */
        override fun onError(code: Int, message: String?) {
            resultListener?.onPaymentError(code, message, fetchPaymentData())
        }

        override fun onSuccess(paymentId: String?) {
            resultListener?.onPaymentSuccess(paymentId, fetchPaymentData())
        }
    }
}
