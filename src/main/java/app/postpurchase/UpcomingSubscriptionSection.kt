/*
 * Supplies the content of a lazy list item that draws the upcoming plan card with 16 dp of padding
 * on its start, top and end edges.
 */
package app.postpurchase

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.domain.viewstate.prime.UpcomingSubscriptionViewState

class UpcomingSubscriptionSection(
    private val state: UpcomingSubscriptionViewState?,
) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
    // state must not be null whenever this item is composed, because the !! operator throws a
    // NullPointerException if it is.
    upcomingPlanCard(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), state!!)
  }
}
