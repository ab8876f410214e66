/*
 * Adds one lazy-list item per tab, and TabItemContent draws each one. Each item's key is its tab's
 * title resource ID, and its content type is null.
 */
package app.duereminder.ui

import androidx.compose.foundation.lazy.LazyListScope

class TabRowContent(
    private val tabs: List<ReminderTabs>,
    private val onTabClicked: (ReminderTabs) -> Unit, private val flags: Int
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope
    ) {
        with(TabItemContent(tabs, onTabClicked)) {
            // Lazy-list keys must be unique, so no two tabs may share a tabTitle.
            scope.items(
                count = tabs.size,
                key = ContentTypeLookup(TabTypeTextGetter, tabs),
                contentType = KeyLookup(NullKeyProvider, tabs),
                itemContent = { invoke(it) }
            )
        }
    }

}
