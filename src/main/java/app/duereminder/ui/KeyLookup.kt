/*
 * Maps a list index to transform applied to the tab at that index. The result may be null.
 */
package app.duereminder.ui

class KeyLookup(
    private val transform: (Any) -> Any?,
    private val items: List<ReminderTabs>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
