/*
 * Requests the coupon-activation service charge for the current customer number and search query.
 * The charge is stored on success, and errors are reported through the customer repository.
 */
package changecustomer

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import com.alveza.mhcpanel.data.models.request.CouponParams
import com.alveza.mhcpanel.data.models.request.RequestServiceCharge
import kotlinx.coroutines.flow.update

suspend fun fetchServiceChargesCoroutine(viewModel: ChangeCouponCustomerViewModel) {
    // The query text is read once here, so later edits to searchQuery do not change this request.
    val params: CouponParams = CouponParams(viewModel.searchQuery.value)
    val header: String = "Coupon Activation"
    var phoneNumber: String = viewModel.customerNumber.value
    val requestServiceCharge: RequestServiceCharge =
        RequestServiceCharge(
      phoneNumber=phoneNumber,
      serviceName=header,
      couponParams=params,
      appVersionCode=viewModel.sehatSathiBuildConfig.versionCode
    )

    viewModel.fetchServiceChargeUseCase(requestServiceCharge).collect {
        // isRegistered is true only for InvokeIdle emissions, as in the registration check.
        viewModel.isRegistered.update { _ -> it is InvokeIdle }
        if (it is InvokeSuccess)
            viewModel.serviceCharge.update { _ -> it.data }
        if (it is InvokeError){
            viewModel.customerRepository.emitServerErrorMessage(it.throwable)
            // After an error, the server message is emitted and setPurchasing(true) is called. A
            // success only updates serviceCharge.
            viewModel.setPurchasing(true)
        }
    }
}
