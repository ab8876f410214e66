/*
 * Draws a chip's label from the tab's title string resource in body2 type. The text is onPrimary
 * when the tab is selected and primary otherwise.
 */
package app.duereminder.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class ChipLabelContent(
    private val tab: ReminderTabs
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            stringResource(tab.tabTitle),
            color = if (tab.isSelected) {
                MaterialTheme.colors.onPrimary
            } else {
                MaterialTheme.colors.primary
            },
            style = MaterialTheme.typography.body2
        )
    }
}
