package app.duereminder.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

/**
 * Helpers class for DueReminders icons.
 */
object DueReminderIcons {

    /**
     * Add icon
     */
    val addIcon = @Composable {
        // Wrapped in a composable lambda so it can be passed as a slot parameter.
        Icon(Icons.Filled.Add, "")
    }
}
