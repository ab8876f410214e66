/*
 * Appends eight placeholder items to a LazyListScope. Each item has its own string key and takes
 * its content from SubscriptionListComposables.
 */
package subscription.ui2

import androidx.compose.foundation.lazy.LazyListScope

object ShimmerPlansContent : Function1<LazyListScope, Unit> {

  override fun invoke(lazyColumn: LazyListScope) {
    // These keys must stay unique within the list, because Compose throws when a LazyColumn gets
    // the same key twice.
    lazyColumn.item(key = "Shimmer Plans Nudge", content = SubscriptionListComposables.spacerItem)

    lazyColumn.item(key = "Shimmer Plans List", content = SubscriptionListComposables.dividerItem)
    lazyColumn.item(
      key = "Shimmer Plans Indicator", content = SubscriptionListComposables.smallSpacerItem)

    lazyColumn.item(
      key = "Shimmer Plans Premium Benefit Title",
      content = SubscriptionListComposables.weightedRowItem)
    lazyColumn.item(
      key = "Shimmer Plans Premium Benefits",
      content = SubscriptionListComposables.centeredSpacerItem)

    // The order of these item calls sets the order in which the placeholders appear on screen.
    lazyColumn.item(
      key = "Shimmer Plans Other Benefits Title",
      content = SubscriptionListComposables.spacerItemLarge)
    lazyColumn.item(
      key = "Shimmer Plans Other Benefit One",
      content = SubscriptionListComposables.helpRowSpacerItem)
    lazyColumn.item(
      key = "Shimmer Plans Other Benefit two",
      content = SubscriptionListComposables.helpRowDividerItem)
  }
}
