package app.reminder.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewModelScope
import app.ui3.deliverResultOnBackStackChange
import com.alveza.mhcpanel.data.models.request.customer.UpdateReminderRequest
import com.alveza.mhcpanel.feature_customers.ui.schedulereminder.DueReminderDetailsFragment
import customers.reminder.DueReminderDetailsViewModel
import customers.reminder.uiMessageShownCoroutine
import customers.reminder.updateCustomerReminderJob
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.message.UiMessage

/**
 * Back from the screen goes through the activity's dispatcher, so the fragment's loading check applies.
 */
internal class ComposeViewRefresher(private val composeView: ComposeView) : () -> Unit {
    override fun invoke() {
        composeView.findFragment<DueReminderDetailsFragment>().requireActivity()
            .onBackPressedDispatcher.onBackPressed()
    }
}

/**
 * Sends the reminder again: an update that does not settle it, which shares the message on success.
 */
internal class RemindAgainAction(private val viewModel: DueReminderDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.updateSelected(settled = null)
    }
}

/**
 * Settles the reminder once the agent confirms it.
 */
internal class UpdateSettledStatusAction(private val viewModel: DueReminderDetailsViewModel) : (Boolean) -> Unit {
    override fun invoke(settled: Boolean) {
        if (settled) viewModel.updateSelected(settled = true)
    }
}

/**
 * Clears a message once its snackbar has been shown.
 */
internal class ReminderDueDateAction(private val viewModel: DueReminderDetailsViewModel) : (UiMessage) -> Unit {
    override fun invoke(message: UiMessage) {
        viewModel.viewModelScope.launch { uiMessageShownCoroutine(viewModel, message.messageId) }
    }
}

/**
 * Opens the invoice (url, mime type) in an app that shows that type.
 */
internal class InvoiceOpenAction(
    private val fragment: DueReminderDetailsFragment,
    private val composeView: ComposeView,
) : (String, String) -> Unit {
    override fun invoke(url: String, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType.ifBlank { null })
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.d(e)
        }
    }
}

/**
 * Hands the settled reminder's phone number under SETTLE_REMINDER_SUCCESS to the reminders list
 * once this screen is left, so the list fetches its reminders again.
 */
internal class SettleResultCallback(private val fragment: DueReminderDetailsFragment) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        fragment.parentFragmentManager.deliverResultOnBackStackChange(bundleOf("SETTLE_REMINDER_SUCCESS" to phoneNumber))
    }
}

private fun DueReminderDetailsViewModel.updateSelected(settled: Boolean?) {
    val reminder = uiState.value.reminder ?: return
    val request = UpdateReminderRequest(
        reminderId = reminder.reminderId,
        settled = settled,
        phoneNumber = reminder.phoneNumber,
        reminderType = reminder.reminderType,
    )
    viewModelScope.launch { updateCustomerReminderJob(request) }
}
