/*
 * When invoked with a composer, renders OrderDetailsScaffold for the captured state, retry
 * callback and five-value content callback.
 */
package app.jaldevo.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState
import kotlin.Unit
import kotlin.jvm.functions.Function2

class OrderDetailsScreenContent(
    private val modifier: Modifier,
    private val state: OrderDetailsViewState,
    private val onRetry: () -> Unit,
    private val content: (Int, String, String, String, String) -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // changed is changedFlags with its lowest bit set, e.g. 8 becomes 9, and the other
        // arguments pass through untouched.
        OrderDetailsScaffold(
            modifier = modifier,
            state = state,
            onRetry = onRetry,
            content = content,
            composer = p1,
            changed = changedFlags or 1
        )
    }
}
