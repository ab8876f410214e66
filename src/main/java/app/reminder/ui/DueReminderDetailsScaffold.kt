package app.reminder.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import app.deeplink.openUri
import com.alveza.mhcpanel.feature_customers.ui.schedulereminder.DueReminderDetailsFragment
import customers.reminder.DueReminderDetailsViewModel
import ui.lifecycle.compose.ComposeContainer

class DueReminderDetailsScaffold(
    private val viewModel: DueReminderDetailsViewModel,
    private val composeView: ComposeView,
    private val fragment: DueReminderDetailsFragment
) {
    @Composable
    operator fun invoke() {

        ComposeContainer.Render {
            // These callbacks are built anew on each recomposition, and each holds the view model,
            // view or fragment directly.
            ReminderDialogHost(
                viewModel = viewModel,
                onCloseClick = ComposeViewRefresher(composeView),
                onRemindAgain = RemindAgainAction(viewModel),
                onInvoiceOpen = InvoiceOpenAction(fragment, composeView),
                onMarkAsPaid = UpdateSettledStatusAction(viewModel),
                onDueDateChanged = ReminderDueDateAction(viewModel),
                onSettleResult = SettleResultCallback(fragment),
                onManageUpiId = {
                    val uri = "https://portal.example/manageJalriLix".toUri()
                    fragment.l0().openUri(uri)
                }
            )
        }
    }
}
