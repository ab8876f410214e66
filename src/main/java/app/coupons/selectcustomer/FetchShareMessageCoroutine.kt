package app.coupons.selectcustomer

import injection.GetShareMessageUseCase
import injection.ShareMessageArgs

/**
 * Fetches the share message for the given customer and passes every state to [ShareMessageCollector]
 */

fun SelectCouponCustomerViewModel.fetchShareMessage(customerName: String) {
    launchInViewModelScope {
        val getShareMessageParams = GetShareMessageUseCase.GetShareMessageParams(
            messageId = "customer_profile_share_web_page_link",
            args = ShareMessageArgs(
                reminderCustomerName = customerName
            )
        )
        // Collecting suspends until the flow completes; every state it emits goes to the
        // collector, which writes results back to this view model.
        getShareMessageUseCase(getShareMessageParams).collect(ShareMessageCollector(this@fetchShareMessage))
    }
}
