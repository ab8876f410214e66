/*
 * Models the rows of a customer listing as one sealed type: a header row with dashboard stats, a
 * coupon flag and click callbacks, and one row per customer, each keyed by itemId.
 */
package com.alveza.mhcpanel.domain.viewstate.customer

import com.alveza.mhcpanel.data.models.response.customers.CustomerDashboardStatsResponse
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse

sealed class CustomerListingViewState(open val itemId: String) {

    /**
     * Header holds lambdas, so data-class equality compares them by reference, and a Header built
     * with new lambdas is unequal to an older one.
     */
    data class Header(
        override val itemId: String,
        val statsResponse: CustomerDashboardStatsResponse?,
        val couponsEnabled: Boolean,
        val onAllRemindersClicked: () -> Unit,
        val navigateToCustomerCoupons: () -> Unit,
        val onAddNewCustomer: () -> Unit
    ) : CustomerListingViewState(itemId)

    data class Customer(val customer: ListCustomerResponse.Customer) :
        CustomerListingViewState(customer.dukey)
}
