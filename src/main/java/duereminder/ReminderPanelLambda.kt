/*
 * Builds the callback objects for the due reminder route and hands them to dueReminderRoute
 * together with the view model. Handlers built on the view model forward amount input, continue,
 * invoice upload, attachment updates and message acknowledgement. The view-based actions pop the
 * back stack or open the attachment picker, and the handler built on the fragment opens
 * attachments.
 */
package duereminder

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.feature_customers.ui.addnewduereminder.AddNewDueReminderFragment
import app.duereminder.upload.AddNewDueReminderViewModel

internal class ReminderPanelLambda(
    private val viewModel: AddNewDueReminderViewModel,
    private val view: ComposeView,
    private val fragment: AddNewDueReminderFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The five handlers created here each take only viewModel as their constructor argument.
        val amountInputHandler = AmountInputHandler(viewModel)
        val continueHandler = ContinueHandler(viewModel)
        val onUploadReminderInvoice = UploadReminderInvoiceFunction(viewModel)
        val onUpdateAttachment = UpdateAttachmentPathFunction(viewModel)
        val onUiMessageShown = UiMessageShownFunction(viewModel)
        // These navigation actions need the ComposeView to find its NavController. The attachment
        // opener also needs the fragment, which supplies the context and starts the viewer
        // activity.
        val viewRefreshAction = ViewRefreshAction(view)
        val attachmentPickerAction = AttachmentPickerAction(view)
        val attachmentOpenHandler = AttachmentOpenHandler(fragment, view)

        dueReminderRoute(
            viewModel = viewModel,
            onViewRefresh = viewRefreshAction,
            onAmountChange = amountInputHandler,
            onAddAttachment = attachmentPickerAction,
            onAttachmentClick = attachmentOpenHandler,
            onUpdateAttachment = onUpdateAttachment,
            onContinue = continueHandler,
            uploadReminderInvoice = onUploadReminderInvoice,
            onUiMessageShown = onUiMessageShown,
        )
    }
}
