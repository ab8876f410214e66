package app.customerprofile.nav

import injection.GetShareMessageUseCase
import injection.ShareMessageArgs

/**
 * Requests the share text with message id customer_profile_share_web_page_link, passing the page
 * link as the reminderCustomerName argument. It suspends while FetchShareMessageCollector handles
 * every state.
 */
internal suspend fun fetchShareMessageCoroutine(
    webPageLink: String,
    viewModel: CustomerProfileViewModel,
) {
    viewModel.getShareMessageUseCase
        .invoke(
            GetShareMessageUseCase.GetShareMessageParams(
                messageId = "customer_profile_share_web_page_link",
                args = ShareMessageArgs(reminderCustomerName = webPageLink),
            ),
        )
        .collect(FetchShareMessageCollector(viewModel))
}
