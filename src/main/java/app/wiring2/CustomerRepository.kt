/*
 * Defines the customer, reminder and coupon operations the app relies on, without fixing where the
 * data comes from. Suspend functions are one-shot calls that take a request object and return a
 * response, or nothing for writes. The Flow functions are not suspend and emit values over time.
 * refreshCouponPlans returns nothing, so coupon plans can only be read back through
 * observeCouponPlans and observeCouponPlan.
 */
package app.wiring2

import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import com.alveza.mhcpanel.data.models.request.customer.AddReminderRequest
import com.alveza.mhcpanel.data.models.request.customer.CustomerProfileRequest
import com.alveza.mhcpanel.data.models.request.customer.DueReminderPaymentLinkRequest
import com.alveza.mhcpanel.data.models.request.customer.DueRemindersRequest
import com.alveza.mhcpanel.data.models.request.customer.ListCustomerRequest
import com.alveza.mhcpanel.data.models.request.customer.RegisterCouponCustomerRequest
import com.alveza.mhcpanel.data.models.request.customer.UnlinkCustomerRequest
import com.alveza.mhcpanel.data.models.request.customer.UpdateReminderRequest
import com.alveza.mhcpanel.data.models.request.customer.coupons.CheckCustomerRegisteredRequest
import com.alveza.mhcpanel.data.models.request.customer.coupons.CouponDashboardCounterRequest
import com.alveza.mhcpanel.data.models.request.customer.coupons.FetchPurchasedCustomerCouponRequest
import com.alveza.mhcpanel.data.models.request.customer.coupons.ListCustomerCouponPlansRequest
import com.alveza.mhcpanel.data.models.request.customer.coupons.ListPurchasedCustomerCouponsRequest
import com.alveza.mhcpanel.data.models.response.customers.CustomerDashboardStatsResponse
import com.alveza.mhcpanel.data.models.response.customers.CustomerProfileResponse
import com.alveza.mhcpanel.data.models.response.customers.DueReminderPaymentLinkResponse
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.data.models.response.customers.coupons.CheckCustomerRegisteredResponse
import com.alveza.mhcpanel.data.models.response.customers.coupons.CouponDashboardCountersResponse
import com.alveza.mhcpanel.data.models.response.customers.coupons.FetchPurchasedCustomerCouponResponse
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListPurchasedCustomerCouponsResponse
import kotlinx.coroutines.flow.Flow

interface CustomerRepository {

    // ================= CUSTOMER MODULE =================

    suspend fun addReminder(req: AddReminderRequest): DueReminderResponse

    /**
     * Shares DueReminderResponse with addReminder and fetchDueReminders.
     */
    suspend fun updateReminder(req: UpdateReminderRequest): DueReminderResponse

    suspend fun listCustomers(req: ListCustomerRequest): ListCustomerResponse

    suspend fun fetchDueReminders(req: DueRemindersRequest): DueReminderResponse

    suspend fun getCustomerProfile(req: CustomerProfileRequest): CustomerProfileResponse

    /**
     * Takes no request, unlike the other fetch calls here.
     */
    suspend fun fetchDashboardStats(): CustomerDashboardStatsResponse

    /**
     * Returns nothing, as do unlinkCustomer and registerCouponCustomer, so a caller can tell
     * success from failure only by whether the call throws.
     */
    suspend fun addCustomers(req: AddCustomersRequest)

    suspend fun unlinkCustomer(req: UnlinkCustomerRequest)

    suspend fun createDueReminderPaymentLink(
        req: DueReminderPaymentLinkRequest
    ): DueReminderPaymentLinkResponse

    // ================= CUSTOMER IDS =================

    fun observeCustomerIds(): Flow<List<String>>

    /**
     * Takes ids in the same String form that observeCustomerIds emits.
     */
    suspend fun removeCustomers(customerIds: List<String>)

    /**
     * Loads the added customers' numbers from the server while none are stored here.
     */
    suspend fun fetchAddedCustomersPhoneNumber()

    // ================= COUPON MODULE =================

    suspend fun registerCouponCustomer(req: RegisterCouponCustomerRequest)

    suspend fun checkCustomerRegistered(
        request: CheckCustomerRegisteredRequest
    ): CheckCustomerRegisteredResponse

    suspend fun fetchCouponDashboardCounters(
        request: CouponDashboardCounterRequest
    ): CouponDashboardCountersResponse

    /**
     * Lists purchased coupons, while fetchPurchasedCoupon below loads a single one through its own
     * request.
     */
    suspend fun listPurchasedCoupons(
        req: ListPurchasedCustomerCouponsRequest
    ): ListPurchasedCustomerCouponsResponse

    suspend fun fetchPurchasedCoupon(
        req: FetchPurchasedCustomerCouponRequest
    ): FetchPurchasedCustomerCouponResponse

    suspend fun refreshCouponPlans(
        request: ListCustomerCouponPlansRequest
    )

    /**
     * Both the list and the flow element are nullable, so collectors must handle null apart from
     * an empty list.
     */
    fun observeCouponPlans(): Flow<List<ListCustomerCouponPlansResponse.CustomerCouponPlan>?>

    /**
     * The element is nullable, so collectors of one plan by id must handle null too.
     */
    fun observeCouponPlan(
        id: String
    ): Flow<ListCustomerCouponPlansResponse.CustomerCouponPlan?>
}
