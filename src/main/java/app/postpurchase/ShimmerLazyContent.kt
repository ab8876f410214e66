/*
 * Fills a lazy list with two shimmer placeholder items, a square header and the rest of the
 * skeleton, reusing the shared content lambdas from PostPurchaseComposables.
 */
package app.postpurchase

import androidx.compose.foundation.lazy.LazyListScope

public object ShimmerLazyContent : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope): Unit = with(lazyListScope) {
        item(
            key = "Post Shimmer Header Item",
            content = PostPurchaseComposables.shimmerHeaderItem,
        )
        item(
            key = "Post Shimmer Rest Items",
            content = PostPurchaseComposables.shimmerRestItems,
        )
    }
}
