/*
 * Purchases the subscription for an offer code and maps each emitted status onto the view model.
 */
package changecustomer

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import com.alveza.mhcpanel.data.models.request.RequestPurchaseService
import kotlinx.coroutines.flow.update

suspend fun registerCouponCustomerCoroutine(
    offerCode: String,
    viewModel: ChangeCouponCustomerViewModel
) {
    val requestPurchaseService: RequestPurchaseService = RequestPurchaseService(offerCode)
    viewModel.purchaseServiceSubscription(requestPurchaseService).collect {
            // isLoading is true only for InvokeIdle emissions, and false for both success and
            // error.
            viewModel.isLoading.update { _ -> it is InvokeIdle }
            if (it is InvokeSuccess){
                viewModel.markServiceChargeShown()
            }
            // Error handling matches the service-charge fetch: the server message is emitted, then
            // setPurchasing(true) is called.
            if (it is InvokeError) {
                viewModel.customerRepository.emitServerErrorMessage(it.throwable)
                viewModel.setPurchasing(true)
            }
        }
}
