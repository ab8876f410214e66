/*
 * Stores the received service-charge response, which may be null, into the view model's
 * serviceCharge holder.
 */
package app.compose2

import changecustomer.ChangeCouponCustomerViewModel
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse

class UpdateServiceChargesFunction(
    private val viewModel: ChangeCouponCustomerViewModel
) : Function1<ServiceChargeResponse?, Unit> {

    override fun invoke(value: ServiceChargeResponse?) {

        val state = viewModel.serviceCharge

        // The loop rereads the value and retries compareAndSet until it wins; the new value never
        // depends on the old, so the effect is an overwrite.
        var current: ServiceChargeResponse?
        do {
            current = state.value
        } while (
            !state.compareAndSet(
                current,
                value
            )
        )
    }
}
