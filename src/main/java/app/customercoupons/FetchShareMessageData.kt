/*
 * Builds share-message parameters from the stored agent's website flag and hands the resulting
 * flow to ShareMessageCollector.
 */
package app.customercoupons

import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import injection.GetShareMessageUseCase
import injection.ShareMessageArgs

internal suspend fun CustomerCouponActivationSuccessViewModel.fetchShareMessageData(
        couponCode:String,
        customerId:String
) {
    val agentJson = agentPreferences.authSecret
    // The stored authSecret string is parsed as Agent JSON to read canShowWebsite.
    val shareableWithWebsite = Gson().fromJson<Agent>(agentJson, AgentTypeToken().type).canShowWebsite
    val params = GetShareMessageUseCase.GetShareMessageParams(
            messageId = if (shareableWithWebsite) "coupon_share_with_website" else "coupon_share_without_website",
            args = ShareMessageArgs
                (shareMessageTitle = customerId, code = couponCode)
    )
    // collect suspends until the use case flow completes, passing each state to the collector.
    getShareMessageUseCase(params).collect(ShareMessageCollector(this))

}
