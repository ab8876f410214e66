/*
 * Composable content for the post-purchase header that passes the caller's modifier, header data
 * and prime activation on to postPurchaseHeader. Unlike HeaderItem, it adds no aspect ratio of its
 * own, so the size comes only from the modifier passed in.
 */
package app.postpurchase

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPostPurchaseHeader
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent

class PostPurchaseHeaderContent(
    private val modifier: Modifier,
    private val header: SubscriptionPostPurchaseHeader,
    private val activation: Agent.PrimeActivation,
    changed: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    postPurchaseHeader(modifier, header, activation)
  }
}
