/*
 * Holds the state of the customers screen: loading and account flags, a purpose text, the chosen
 * customer filter and an optional UiMessage, each with a default so DEFAULT is an all-default
 * state.
 */
package com.alveza.mhcpanel.feature_customers.ui.customers.ui

import ui.message.UiMessage

data class CustomersUiState(
    val loading: Boolean = false,
    val isGuestUser: Boolean = false,
    val websiteActive: Boolean = false,
    val domainConfigured: Boolean = false,
    val isApproved: Boolean = false,
    val customerCouponEnabled: Boolean = false,
    val purpose: String = "",
    val selectedCustomerFilter: CustomerFilter = CustomerFilter.OTHER,
    val uiMessage: UiMessage? = null
) {
    enum class CustomerFilter {
        LOYAL, OTHER;

        /**
         * True only for LOYAL, so the default OTHER filter gives false.
         */
        val filterIsLoyal: Boolean
            get() = this == LOYAL
    }

    companion object {
        val DEFAULT = CustomersUiState()
    }
}
