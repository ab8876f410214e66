/*
 * Describes one reminder tab: its string resource title, whether it is selected, and its type.
 */
package app.duereminder.ui

import androidx.annotation.StringRes

data class ReminderTabs(
    @StringRes val tabTitle: Int,
    val isSelected: Boolean,
    val type:String
)
