package app.coupon.ui

import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState

/**
 * Key of a customer listing row: the item id of its view state.
 */
object CustomerItemKey : Function2<Int, CustomerListingViewState, Any> {
    /**
     * Ignores position, so a row keeps its key as rows shift.
     */
    override fun invoke(index: Int, item: CustomerListingViewState): Any = item.itemId
}
