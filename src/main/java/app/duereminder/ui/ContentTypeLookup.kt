/*
 * Maps a list index to transform applied to the tab at that index. An index outside items throws.
 */
package app.duereminder.ui

class ContentTypeLookup(
    private val transform: (ReminderTabs) -> Any,
    private val items: List<ReminderTabs>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return transform(items[index])
    }
}
