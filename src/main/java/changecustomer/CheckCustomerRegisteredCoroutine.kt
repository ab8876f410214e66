/*
 * Runs the registration check for a customer and mirrors each emitted status into the view model.
 */
package changecustomer

import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.events.watchStatus
import com.alveza.mhcpanel.data.models.request.customer.coupons.CheckCustomerRegisteredRequest
import kotlinx.coroutines.flow.update

suspend fun checkCustomerRegisteredCoroutine(
    viewModel: ChangeCouponCustomerViewModel,
    customer: CheckCustomerRegisteredRequest
) {
    viewModel.checkCustomerRegistered(customer).watchStatus {
        // isRegistered is true only while the status is InvokeIdle. Any other status, success
        // included, sets it false.
        viewModel.isRegistered.update { this is InvokeIdle }
        if (this is InvokeSuccess)
            // On success, the registered flag from the response is passed to setProcessing.
            viewModel.setProcessing(data.registered)
    }
}
