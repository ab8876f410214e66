/*
 * Holds the customer's phone number and name and the reminder tabs, each empty by default.
 */
package app.duereminder.ui

import kotlin.collections.emptyList

data class DueReminderViewState(
    val customerPhoneNumber: String = "",
    val customerName: String = "",
    val tabTypes: List<ReminderTabs> = emptyList(),
) {
    companion object {
        /**
         * Shared instance with every field at its default.
         */
        val DEFAULT = DueReminderViewState()
    }

    fun hasRequiredFields(): Boolean = customerPhoneNumber.isBlank() && customerName.isBlank()
}
