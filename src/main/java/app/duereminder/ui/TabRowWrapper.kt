/*
 * Forwards the modifier, the tabs and the tab-click callback to DueRemindersList.
 */
package app.duereminder.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TabRowWrapper(
    modifier: Modifier,
    tabs: List<ReminderTabs>,
    onTabClicked: (ReminderTabs) -> Unit, changed: Int
) {
    DueRemindersList(modifier, tabs, onTabClicked)
}
