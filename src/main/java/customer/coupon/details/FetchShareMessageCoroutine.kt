/*
 * Builds the share text for a coupon. It reads the stored agent JSON, picks a message template by
 * whether the agent may show a website, and hands each state from the share-message use case to
 * ShareMessageCollector.
 */
package customer.coupon.details

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import injection.GetShareMessageUseCase
import injection.ShareMessageArgs
import kotlinx.coroutines.launch

internal fun CustomerCouponDetailsViewModel.fetchShareMessageData(couponCode: String, couponTitle: String) {
    viewModelScope.launch {
        val agentSecret = agentPreferences.authSecret//agent data is stored as JSON string
        // The TypeToken supplies the full Agent type to Gson for the conversion.
        val agentData = Gson().fromJson<Agent>(agentSecret, AgentTypeToken().type)

        val isWebsiteAccessible = agentData.canShowWebsite

        // For example, canShowWebsite true selects "coupon_share_with_website", and false selects
        // "coupon_share_without_website". In both cases the coupon code and title fill the message
        // arguments.
        val getShareMessageParams = GetShareMessageUseCase.GetShareMessageParams(
            messageId = if (isWebsiteAccessible) "coupon_share_with_website" else "coupon_share_without_website",
            args = ShareMessageArgs(
                code = couponCode,
                shareMessageTitle = couponTitle
            )
        )

        getShareMessageUseCase(getShareMessageParams)
            .collect(ShareMessageCollector(this@fetchShareMessageData))
    }
}
