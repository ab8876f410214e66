/*
 * Shows a placeholder or the plans list, depending on whether any plans are available, and adds a
 * progress spinner over a loaded list while a request is running. Both colour states are unwrapped
 * here rather than in PlansList, so this composable recomposes whenever either colour pair
 * changes.
 */
package subscription.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import text.i

@Composable
fun PlansListContent(
    paddingValues: PaddingValues,
    viewState: SubscriptionPlansViewState,
    onEvent: (PlansAction) -> Unit,
    listState: LazyListState,
    selectedColors: State<Pair<Color, c1.m_2>>,
    colors: State<Pair<Color, c1.m_2>>
) {
    when {
        // An empty list shows only the placeholder, even while loading, and this branch ignores
        // the scaffold padding.
        viewState.availablePlans.isEmpty() -> PlaceholderList(
            Modifier.background(LocalColors.current.g()).i().padding(16.dp)
        )
        else -> PlansList(
            Modifier.i().padding(paddingValues),
            viewState,
            onEvent,
            selectedColors.value,
            colors.value,
            listState
        )
    }
    // Loading indicator drawn over an already populated list
    if (viewState.availablePlans.isNotEmpty() && viewState.isLoading) {
        Box(modifier = Modifier.i(), contentAlignment = Alignment.f) {
            CircularProgressIndicator()
        }
    }
}
