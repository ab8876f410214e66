/*
 * Turns the view state's ordered comparison items into LazyList entries; an instance is itself a
 * function taking LazyListScope. Nudge and header items become sticky headers, while separators
 * and benefits become plain items. Every entry is keyed by its itemId, and LazyList keys must be
 * unique, so itemIds in uiItems must not repeat. Clicks inside the rendered rows go out through
 * the onAction callback given at construction.
 */
package subscription.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adds the comparison items of the view state to the LazyList
 */
class ComparisonListBuilder(
    private val state: SubscriptionsComparisonViewState,
    private val onAction: (SubscriptionAction) -> Unit
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // Entries are added in uiItems order, so screen position follows that order; an empty list
        // adds nothing.
        state.uiItems.forEach { item ->
            when (item) {
                is ComparisonItem.NudgeItem -> {
                    // Sticky nudge header at top (always visible during scroll)
                    scope.stickyHeader(
                        key = item.itemId
                    ) {
                        StickyHeaderNudge(
                            state = item,
                            onAction = onAction,
                            uiState = state
                        )
                    }
                }
                is ComparisonItem.HeaderItem -> {
                    scope.stickyHeader(
                        key = item.itemId
                    ) {
                        StickyHeaderBackground(
                            state = item
                        )
                    }
                }
                is ComparisonItem.SeparatorItem -> {
                    // Reuses the shared divider lambda rather than building a new one for each
                    // separator.
                    scope.item(
                        key = item.itemId,
                        content = SubscriptionComposables.separatorContent
                    )
                }
                is ComparisonItem.BenefitItem -> {
                    scope.item(
                        key = item.itemId
                    ) {
                        BenefitRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 8.dp),
                            item = item.benefit,
                            onAction = onAction
                        )
                    }
                }
            }
        }
    }
}
