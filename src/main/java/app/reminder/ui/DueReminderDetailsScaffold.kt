/*
 * Renders the due-reminder details screen inside ComposeContainer.Render. Each screen callback is
 * connected to a small action object built from the view model, the ComposeView or the fragment.
 * Dismissal opens a fixed portal page in the browser through CustomTabLauncher.
 */
package app.reminder.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.ui3.CustomTabLauncher
import com.alveza.mhcpanel.feature_customers.ui.schedulereminder.DueReminderDetailsFragment
import customers.reminder.DueReminderDetailsViewModel
import ui.lifecycle.compose.ComposeContainer

internal class DueReminderDetailsScaffold(
    private val viewModel: DueReminderDetailsViewModel,
    private val composeView: ComposeView,
    private val fragment: DueReminderDetailsFragment
) {
    /**
     * Nothing here is remembered, so every recomposition builds new action objects; onDismiss
     * calls requireContext, which throws if the fragment is detached when it runs.
     */
    @Composable
    operator fun invoke() {

        ComposeContainer.Render {
            DueReminderDetailsScreen(
                viewModel = viewModel,
                onBack = ComposeViewRefresher(composeView),
                onRemindAgain = RemindAgainAction(viewModel),
                onSendInvoice = InvoiceOpenAction(fragment, composeView),
                onSettledChanged = UpdateSettledStatusAction(viewModel),
                onMessage = ReminderDueDateAction(viewModel),
                onDueDate = SettleResultCallback(fragment),
                onDismiss = {
                    val uri = "https://portal.example/manageJalriLix"
                    CustomTabLauncher.openInBrowser(fragment.requireContext(), uri)
                }
            )
        }
    }
}
