/*
 * Entry point for the screen. ReminderScaffold builds a ReminderScaffoldLambda and invokes it,
 * which passes Render a lambda that builds and invokes ReminderPanelLambda with the same view
 * model, view and fragment.
 */
package duereminder

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.feature_customers.ui.addnewduereminder.AddNewDueReminderFragment
import ui.lifecycle.compose.ComposeContainer.Render
import app.duereminder.upload.AddNewDueReminderViewModel

/** The add-due-reminder screen that the fragment's compose view shows. */
@Composable
fun ReminderScaffold(viewModel: AddNewDueReminderViewModel, view: ComposeView, fragment: AddNewDueReminderFragment) {
    ReminderScaffoldLambda(viewModel, view, fragment).invoke()
}

internal class ReminderScaffoldLambda(
    private val viewModel: AddNewDueReminderViewModel,
    private val view: ComposeView,
    private val fragment: AddNewDueReminderFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The panel is constructed inside the lambda given to Render, so it is only built when
        // Render runs that content.
        Render({
            ReminderPanelLambda(
                viewModel = viewModel,
                view = view,
                fragment = fragment,
            )()
        })
    }
}
