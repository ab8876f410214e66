package app.duereminder.ui

/**
 * Used as the lazy-list item key, so tab titles must be unique.
 */
object TabTypeTextGetter : (ReminderTabs) -> String {
    override fun invoke(tab: ReminderTabs): String {
        return tab.tabTitle
    }
}
