package app.auth.model

import androidx.annotation.StringRes
import app.duereminder.ui.ReminderTabs

/** Adds a due-reminder tab of the given type, not selected. */
fun MutableList<ReminderTabs>.addReminderTab(@StringRes tabTitle: Int, type: String) {
    add(ReminderTabs(tabTitle = tabTitle, isSelected = false, type = type))
}
