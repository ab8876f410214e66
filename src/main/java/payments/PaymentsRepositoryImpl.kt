/*
 * Implements the payments contract over the injected API service, passing each response through
 * unwrapResponse. Creating a transaction parses the unwrapped body into a gateway-specific class
 * chosen by the request's paymentGateway string. Completing a transaction picks one of two
 * endpoints from a flag. The service-charge and subscription calls forward their requests
 * unchanged.
 */
package payments

import app.paging.unwrapResponse
import remote.ApiService as MhcApiService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.alveza.mhcpanel.data.models.request.RequestPurchaseService
import com.alveza.mhcpanel.data.models.request.RequestServiceCharge
import com.alveza.mhcpanel.data.models.request.recharge.RequestCreateTransaction
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.data.models.response.recharge.CreateTransactionResponse
import com.alveza.mhcpanel.data.models.response.recharge.PaytmTransaction
import com.alveza.mhcpanel.data.models.response.recharge.RazorPayTransaction
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class PaymentsRepositoryImpl @Inject constructor(retrofitMasterServerApis: MhcApiService) :
    PaymentsRepository {
    /**
     * These TypeToken subclasses capture their type argument at runtime, and their type property
     * tells Gson which concrete class to build.
     */
    class PaytmTransactionType : TypeToken<PaytmTransaction>()
    class RazorPayTransactionType : TypeToken<RazorPayTransaction>()

    private val retrofitApi = retrofitMasterServerApis

    override suspend fun createTransaction(requestCreateTransaction: RequestCreateTransaction): CreateTransactionResponse {
        // The unwrapped body must be a JsonObject at runtime, or the cast throws ClassCastException.
        val jsonObject =
            retrofitApi.startWalletRecharge(requestCreateTransaction).unwrapResponse()
        // Example: "razorpay" deserializes into RazorPayTransaction. Any other value, including a
        // change of case such as "Razorpay", throws IllegalStateException via error().
        val createTransactionResponse = when (requestCreateTransaction.paymentGateway) {
            "paytm_v3" -> Gson().fromJson<CreateTransactionResponse>(
                jsonObject.toString(),
                PaytmTransactionType().type
            )
            "razorpay" -> Gson().fromJson<CreateTransactionResponse>(
                jsonObject.toString(),
                RazorPayTransactionType().type
            )
            else -> error("Unsupported Payment Gateway")
        }
        return createTransactionResponse
    }

    override suspend fun completeTransaction(isPaytm: Boolean, reqJson: JsonObject): Any {
        // The test is inverted: false sends reqJson to completeWalletRecharge, and true sends it
        // to the Paytm-specific endpoint.
        return (if (!isPaytm) {
            retrofitApi.completeWalletRecharge(reqJson)
        } else {
            retrofitApi.completeWalletRechargePaytmPayment(reqJson)
        }).unwrapResponse()
    }

    override suspend fun getServiceCharges(requestServiceCharge: RequestServiceCharge): ServiceChargeResponse {
        return retrofitApi.getServiceCharges(requestServiceCharge).unwrapResponse()
    }
    /**
     * The unwrapped value is discarded, so the caller learns only whether the call returned or
     * threw.
     */
    override suspend fun purchaseServiceSubscription(requestPurchaseService: RequestPurchaseService) {
        retrofitApi.purchaseServiceSubscription(requestPurchaseService).unwrapResponse()
    }
}
