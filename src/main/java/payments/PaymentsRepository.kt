/*
 * Declares the suspending payment operations: creating a wallet transaction, completing it with a
 * JSON payload, looking up service charges and purchasing a service subscription.
 */
package payments

import com.google.gson.JsonObject
import com.alveza.mhcpanel.data.models.request.RequestPurchaseService
import com.alveza.mhcpanel.data.models.request.RequestServiceCharge
import com.alveza.mhcpanel.data.models.request.recharge.RequestCreateTransaction
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.data.models.response.recharge.CreateTransactionResponse

interface PaymentsRepository {
    suspend fun createTransaction(requestCreateTransaction: RequestCreateTransaction): CreateTransactionResponse
    /**
     * The result is typed Any, so callers must cast it themselves; isPaytm decides which
     * completion endpoint the implementation calls.
     */
    suspend fun completeTransaction(isPaytm: Boolean, reqJson: JsonObject): Any
    suspend fun getServiceCharges(requestServiceCharge: RequestServiceCharge): ServiceChargeResponse
    suspend fun purchaseServiceSubscription(requestPurchaseService: RequestPurchaseService)
}
