/*
 * Implements the customer repository mostly by sending each request to the remote API service and
 * unwrapping the response, while also keeping two local stores. One store holds coupon plans as a
 * single encoded text row: refreshCouponPlans writes it, and observeCouponPlans and
 * observeCouponPlan read it back and parse it into plan lists on the IO dispatcher. The other
 * store holds added customers' phone numbers. fetchAddedCustomersPhoneNumber and addCustomers fill
 * it through a helper that matches numbers case-insensitively, removeCustomers deletes from it,
 * and observeCustomerIds streams it. The plan flows yield null until refreshCouponPlans has stored
 * non-blank data.
 */
package app.wiring2

import app.cache.AddedCustomerPhoneRepository
import app.cache.UncertainCommonItemCache
import app.dispatchers.AppCoroutineDispatchers
import app.paging.unwrapResponse
import remote.ApiService as MhcApiService
import buildinfo.BuildConfigData
import util.ComposeErrors
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.alveza.mhcpanel.data.models.entities.customers.AddedCustomerPhoneNumber
import com.alveza.mhcpanel.data.models.entities.customers.AddedCustomerPhoneNumber_
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem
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
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import com.google.gson.reflect.TypeToken

/**
 * Dependencies are the remote API, the dispatcher set used by the observing flows, build info for
 * the version code, and the two local caches.
 */
internal class CustomersRepoImpl @Inject constructor(
    private val retrofitMasterServerApis: MhcApiService,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val sehatSathiBuildConfig: BuildConfigData,
    private val boxUncertainCommonItem: UncertainCommonItemCache,
    private val boxAddedCustomersPhoneNumber: AddedCustomerPhoneRepository
) : CustomerRepository {
    override suspend fun fetchDashboardStats(): CustomerDashboardStatsResponse {
        return retrofitMasterServerApis.getCustomerDashboardStats(JsonObject().apply {
            // The stats request body is a bare JSON object whose only field is the app's build
            // version code.
            addProperty("appVersionCode", sehatSathiBuildConfig.versionCode)
        }).unwrapResponse()
    }

    override suspend fun getCustomerProfile(request: CustomerProfileRequest): CustomerProfileResponse {
        return retrofitMasterServerApis.fetchCustomer(request).unwrapResponse()
    }

    override suspend fun fetchAddedCustomersPhoneNumber() {
        val allAddedCustomers = boxAddedCustomersPhoneNumber.findAll()

        // only sync from the server while nothing is cached locally
        if (allAddedCustomers == null) {

            val response =
                retrofitMasterServerApis.listSyncedPhoneNumbers(JsonObject()).unwrapResponse()
            // Saving goes through the merge helper, so numbers already stored are matched and
            // updated in place instead of being added again.
            val phoneNumbers = response.phoneNumbers
            //adding phone numbers to ob
            saveAddedCustomersPhoneNumbers(phoneNumbers)
        }
    }

    override suspend fun listCustomers(request: ListCustomerRequest): ListCustomerResponse {
        return retrofitMasterServerApis.listCustomers(request).unwrapResponse()
    }

    override suspend fun fetchPurchasedCoupon(request: FetchPurchasedCustomerCouponRequest): FetchPurchasedCustomerCouponResponse {
        return retrofitMasterServerApis.fetchPurchasedCustomerCoupon(request).unwrapResponse()
    }

    override suspend fun registerCouponCustomer(request: RegisterCouponCustomerRequest) {
        retrofitMasterServerApis.registerCustomerForCoupon(request).unwrapResponse()
    }

    override suspend fun createDueReminderPaymentLink(request: DueReminderPaymentLinkRequest): DueReminderPaymentLinkResponse {
        return retrofitMasterServerApis.generateCustomerPaymentLink(request).unwrapResponse()
    }

    override suspend fun fetchDueReminders(request: DueRemindersRequest): DueReminderResponse {
        return retrofitMasterServerApis.listDueReminders(request).unwrapResponse()
    }

    override suspend fun addCustomers(request: AddCustomersRequest) {
        // The local save below runs only after this server call has returned and been unwrapped.
        retrofitMasterServerApis.addCustomer(request).unwrapResponse()
        //adding phone numbers to ob
        if (boxAddedCustomersPhoneNumber.findAll() != null)
            // Only each user's phone number is cached. The rest of the request is not kept
            // locally.
            saveAddedCustomersPhoneNumbers(request.users.map { it.phoneNumber })
    }

    override suspend fun addReminder(request: AddReminderRequest): DueReminderResponse {
        return retrofitMasterServerApis.addReminder(request).unwrapResponse()
    }

    override suspend fun updateReminder(request: UpdateReminderRequest): DueReminderResponse {
        return retrofitMasterServerApis.updateReminder(request).unwrapResponse()
    }

    override suspend fun unlinkCustomer(request: UnlinkCustomerRequest) {
        retrofitMasterServerApis.unlinkCustomer(request).unwrapResponse()
    }


    override suspend fun listPurchasedCoupons(request: ListPurchasedCustomerCouponsRequest): ListPurchasedCustomerCouponsResponse {
        return retrofitMasterServerApis.listPurchasedCustomerCoupons(request).unwrapResponse()
    }

    override suspend fun refreshCouponPlans(request: ListCustomerCouponPlansRequest) {
        // The response is stored as its raw encoded string, and parsing is left to the observers,
        // so a refresh never decodes the plans itself.
        val response = retrofitMasterServerApis.listCustomerCouponPlans(request).unwrapResponse()

        // The id and locale here must match the keys read in observeCouponPlans. A
        // null encodedPlans is stored as an empty string, which the observer turns into a null
        // list.
        UncertainCommonItem(
            id = "COUPON_PLANS",
            locale = "en",
            data = response.encodedPlans.orEmpty()
        )
            .let(boxUncertainCommonItem::putPreservingId)
    }

    /**
     * The query arguments are locale then id, the reverse of the constructor order in
     * refreshCouponPlans, but the values "en" and "COUPON_PLANS" match.
     */
    override fun observeCouponPlans() = boxUncertainCommonItem
        .observableFlow(
            boxUncertainCommonItem.findByLocaleAndId("en", "COUPON_PLANS"),
            dispatcher = appCoroutineDispatchers.ioDispatcher
        )
        .map {
            // The result is null in each of these cases: no stored row, a blank string such as the
            // empty string stored for a null encodedPlans, or a decoder that returns null.
            // Otherwise the text is decoded and parsed by Gson into a typed plan list.
            it.firstOrNull()?.data?.takeIf(String::isNotBlank)?.let(ComposeErrors::decode)
                ?.let { json ->
                    Gson().fromJson<List<ListCustomerCouponPlansResponse.CustomerCouponPlan>>(
                        json,
                        CouponPlanListType().type
                    )
                }
        }

    /**
     * Returns the first plan whose offerCode equals the argument exactly, so case matters. It
     * yields null when the list is null or nothing matches.
     */
    override fun observeCouponPlan(offerCode: String) =
        observeCouponPlans().map { it?.find { plan -> plan.offerCode == offerCode } }

    /**
     * The query has no conditions, so every stored row is included, and each emitted list is
     * turned into the phone number strings of those rows.
     */
    override fun observeCustomerIds(): Flow<List<String>> = boxAddedCustomersPhoneNumber
        .observableFlow(
            boxAddedCustomersPhoneNumber.queryBuilder().build(),
            dispatcher = appCoroutineDispatchers.ioDispatcher
        )
        .map { numbers -> numbers.map { it.phoneNumber } }

    override suspend fun checkCustomerRegistered(request: CheckCustomerRegisteredRequest): CheckCustomerRegisteredResponse {
        return retrofitMasterServerApis.checkCustomerRegistered(request).unwrapResponse()
    }

    override suspend fun fetchCouponDashboardCounters(request: CouponDashboardCounterRequest): CouponDashboardCountersResponse {
        return retrofitMasterServerApis.getCouponDashboardCounters(request).unwrapResponse()
    }

    override suspend fun removeCustomers(phoneNumbers: List<String>) {
        // Each number gets its own lookup and removal. A number with no stored match is skipped
        // without error.
        phoneNumbers.forEach { receiverPhoneNumber ->

            val mobileNumPropertyQuery =
                boxAddedCustomersPhoneNumber.findUnique(
                    boxAddedCustomersPhoneNumber.queryBuilder().apply {
                        // The match ignores case, the same way the save helper matches numbers, so
                        // removal finds rows that the helper stored.
                        equal(
                            AddedCustomerPhoneNumber_.phoneNumber,
                            receiverPhoneNumber,
                            QueryBuilder.StringOrder.CASE_INSENSITIVE
                        )
                    }
                )

            // Rows are deleted by their stored obId, taken from the row the lookup returned.
            mobileNumPropertyQuery?.let { boxAddedCustomersPhoneNumber.removeById(it.obId) }

        }
    }

    /**
     * Merges phone numbers into the local store. Each number is wrapped in a new entity, given the
     * obId of any stored row with the same number, and then the whole list is saved in one call.
     */
    private fun saveAddedCustomersPhoneNumbers(phoneNumbers: List<String>) {
        phoneNumbers
            .map { AddedCustomerPhoneNumber(phoneNumber = it) }
            .apply {
                // All lookups finish before saveAll runs. Two equal numbers in one input list
                // therefore both miss unless the number was already stored.
                forEach { addedCustomerPhoneNumber ->

                    val mobileNumPropertyQuery =
                        boxAddedCustomersPhoneNumber.findUnique(
                            boxAddedCustomersPhoneNumber.queryBuilder().apply {
                                equal(
                                    AddedCustomerPhoneNumber_.phoneNumber,
                                    addedCustomerPhoneNumber.phoneNumber,
                                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                                )
                            }
                        )

                    mobileNumPropertyQuery?.let {
                        // Copying the obId points the new entity at the existing row. For example,
                        // with "+9112" stored under obId 7, an incoming "+9112" takes obId 7 and
                        // is saved over that row.
                        addedCustomerPhoneNumber.obId = it.obId
                    }

                }
            }
            .apply {
                // Inside apply, this is the mapped entity list, now carrying any copied obIds.
                boxAddedCustomersPhoneNumber.saveAll(this)
            }
    }

    /**
     * Subclassing TypeToken keeps the generic List element type at runtime, so Gson builds
     * CustomerCouponPlan objects instead of generic maps.
     */
    private class CouponPlanListType :
        TypeToken<List<ListCustomerCouponPlansResponse.CustomerCouponPlan>>()
}
