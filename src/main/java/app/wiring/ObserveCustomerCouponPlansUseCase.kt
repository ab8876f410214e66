package app.wiring

import app.interactor.SubjectInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The stored customer coupon plans (null until the first refresh stored some).
 */
class ObserveCustomerCouponPlansUseCase @Inject constructor(
    private val repository: CustomerRepository,
) : SubjectInteractor<Unit, List<ListCustomerCouponPlansResponse.CustomerCouponPlan>?>() {

    override fun createFlow(params: Unit): Flow<List<ListCustomerCouponPlansResponse.CustomerCouponPlan>?> =
        repository.observeCouponPlans()

    /** The plan stream, under the name that the coupon screens read. */
    val plansFlow: Flow<List<ListCustomerCouponPlansResponse.CustomerCouponPlan>?> get() = flow
}
