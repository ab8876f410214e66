/*
 * Returns a tab's title string resource ID, which TabRowContent uses as the item key.
 */
package app.duereminder.ui

object TabTypeTextGetter : (ReminderTabs) -> Int {
    override fun invoke(tab: ReminderTabs): Int {
        return tab.tabTitle
    }
}
