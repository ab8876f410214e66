/*
 * Shows the plan comparison header as a full-width item on a black background.
 */
package subscription.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_prime.R

/** Sticky header item on a black background. */
@Composable
internal fun LazyItemScope.StickyHeaderBackground(state: ComparisonItem) {
    // Padding comes after the background, so the padded area is also black. The padding has no
    // bottom value.
    val modifier = Modifier
        .fillMaxWidth()
        .background(colorResource(R.color.black))
        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    // The cast throws ClassCastException unless state is a HeaderItem.
    PlanComparisonHeader(
        modifier = modifier,
        header = (state as ComparisonItem.HeaderItem).header,
    )
}
