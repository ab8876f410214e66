package app.duereminder.ui

import androidx.compose.runtime.State

    // Reads the latest state when invoked, so the remembered action never goes stale
    class ReminderCallAction(
        val onCall: (String, String) -> Unit,
        val itemState: State<DueReminderViewState>
    ) : () -> Unit {
        override fun invoke() {
            // The name is passed first and the number second, matching the order the call handler
            // takes them.
            onCall.invoke(itemState.value.customerName, itemState.value.customerPhoneNumber)
        }
    }
