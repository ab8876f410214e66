/*
 * Registers a coupon customer by handing the request to CustomerRepository.registerCouponCustomer
 * inside withContext on the IO dispatcher; execute returns nothing and completes only after the
 * repository call does.
 */
package customers

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import app.wiring2.CustomerRepository
import javax.inject.Inject
import com.alveza.mhcpanel.data.models.request.customer.RegisterCouponCustomerRequest
import kotlinx.coroutines.withContext

class RegisterCouponCustomerUseCase @Inject constructor(
    private val customersRepo  : CustomerRepository,
    private val dispatchers : AppCoroutineDispatchers,
) : Interactor<RegisterCouponCustomerRequest>() {

    override suspend fun execute(params: RegisterCouponCustomerRequest) {
        withContext(dispatchers.ioDispatcher) {
            customersRepo.registerCouponCustomer(params)
        }
    }
}
