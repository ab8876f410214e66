/*
 * Binds one tab to the tab-click callback, so a chip can fire it without arguments.
 */
package app.duereminder.ui

class ChipClickAction(
    private val onClick: (ReminderTabs) -> Unit,
    private val item: ReminderTabs
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
