package app.customerprofile.nav

import sharemessage.ShareMessageParams
import sharemessage.ShareMessageRequest

internal suspend fun fetchShareMessageCoroutine(
    webPageLink: String,
    viewModel: CustomerProfileViewModel,
) {
    // The share text is looked up by this key, with the generated link passed as its parameter.
    viewModel.getShareMessageUseCase
        .invoke(
            ShareMessageRequest.WithKey(
                key = "customer_profile_share_web_page_link",
                param = ShareMessageParams(generatedWebPageLink = webPageLink),
            ),
        )
        .collect(FetchShareMessageCollector(viewModel))
}
