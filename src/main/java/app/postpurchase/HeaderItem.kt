/*
 * Supplies the content of a lazy list item that draws the post-purchase header as a square (aspect
 * ratio 1.0, so height equals width) from the header data and the agent's prime activation.
 */
package app.postpurchase

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPostPurchaseHeader
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent

class HeaderItem(
    private val header: SubscriptionPostPurchaseHeader,
    private val activation: Agent.PrimeActivation,
) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
    postPurchaseHeader(Modifier.aspectRatio(1.0F), header, activation)
  }
}
