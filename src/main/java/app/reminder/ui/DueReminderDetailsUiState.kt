/*
 * Immutable snapshot of the due-reminder details screen, with a default for every field and flags
 * derived from the reminder.
 */
package app.reminder.ui

import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import ui.message.UiMessage

data class DueReminderDetailsUiState(
    val isLoading: Boolean = false,
    val reminder: DueReminderResponse.Item? = null,
    val isUpdatedSuccessFully: Boolean = false,
    val uiMessage: UiMessage? = null ,
    val linkYourUpiIdUrl:String = ""
) {
    /**
     * True while no reminder is present or loading runs.
     */
    val isReady: Boolean
        get() = reminder == null || isLoading

    /**
     * False both when reminder is null and when its settled value is anything other than true.
     */
    val isReminderSettled: Boolean
        get() = reminder?.settled == true

    companion object {
        /**
         * DEFAULT equals a state built with all default values: not loading, no reminder, no
         * message and an empty link URL.
         */
        val DEFAULT = DueReminderDetailsUiState()
        val NONE: DueReminderDetailsUiState? = null
    }

}
