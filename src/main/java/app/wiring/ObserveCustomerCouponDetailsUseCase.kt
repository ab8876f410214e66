package app.wiring

import javax.inject.Inject
import app.interactor.SubjectInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse
import kotlinx.coroutines.flow.Flow

/**
 * The stored coupon plan of the offer code last asked for; null while no stored plan has that id.
 */
class ObserveCustomerCouponDetailsUseCase @Inject constructor(
    private val repository: CustomerRepository,
) : SubjectInteractor<String, ListCustomerCouponPlansResponse.CustomerCouponPlan?>() {

    override fun createFlow(params: String): Flow<ListCustomerCouponPlansResponse.CustomerCouponPlan?> =
        repository.observeCouponPlan(params)

    /** The plan stream, under the name that the coupon screens read. */
    val couponPlans: Flow<ListCustomerCouponPlansResponse.CustomerCouponPlan?> get() = flow
}
