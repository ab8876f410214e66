/*
 * Supplies the content of a lazy list item that draws a nudge at full width over a brush
 * background, with clicks passed through NudgeClickHandler to onAction. The brush is kept in
 * remembered derived state keyed on nudge.background, so it is rebuilt only when that value
 * changes between recompositions.
 */
package app.postpurchase

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import app.subscription4.drawNudge

class NudgeItem(
    private val nudge: SubscriptionNudge,
    private val onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
    val background =
        remember(nudge.background) {
          derivedStateOf(
              NudgeBackgroundColor(nudge))
        }.value
    // Unlike the brush, the click handler is a new object on every composition.
    drawNudge(Modifier.fillMaxWidth().background(background), nudge, NudgeClickHandler(onAction, nudge))
  }
}
