/*
 * Registers one lazy list item per entry and renders each through InsightsListItems. Each item's
 * key and content type are derived from its index in entries.
 */
package app.insights.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope

class InsightsListContent(
    val entries: List<InsightsSection>,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        val keyOf = InsightsSectionKey
        val contentTypeOf = InsightsSectionContentType
        // The key wrapper is built only when InsightsSectionKey is non-null, otherwise null is
        // passed; a content type is always supplied.
        listScope.items(
            entries.size,
            if (keyOf != null) InsightsIndexedKey(keyOf, entries) else null,
            InsightsIndexedContentType(contentTypeOf, entries),
            oa.a_2.n(
                -632812321,
                true,
                InsightsListItems(entries),
            ) as (LazyItemScope, Int, m0.g_2, Int) -> Unit,
        )
    }
}
