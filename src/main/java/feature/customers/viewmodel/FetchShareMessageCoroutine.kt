/*
 * Builds the parameters for the profile-share message from a URL, runs the share-message use case
 * and passes each state it emits to ShareMessageCollector, returning only after the flow ends.
 */
package feature.customers.viewmodel

import app.events.InvokeState
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import injection.GetShareMessageUseCase
import injection.ShareMessageArgs
import kotlinx.coroutines.flow.FlowCollector

internal class FetchShareMessageCoroutine(
    private val shareUrl: String,
    private val context: CustomersViewModel,
) {
    suspend fun invokeSuspend() {
        // The share URL goes in the reminderCustomerName argument, and messageId picks the
        // message template.
        val params =
            GetShareMessageUseCase.GetShareMessageParams(
                messageId = "customer_profile_share_web_page_link",
                args = ShareMessageArgs(reminderCustomerName = shareUrl),
            )
        // Collecting suspends this call through every emission, including the collector's
        // one-second wait after a message is found.
        val flow = context.getShareMessageUseCase.invoke(params)
        val collector: FlowCollector<InvokeState<ShareMessageViewState?>> =
            ShareMessageCollector(context)
        flow.collect(collector)
    }
}
