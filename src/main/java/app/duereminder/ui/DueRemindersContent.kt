/*
 * Binds the reminder route to Android. Back navigates up from the ComposeView, tab taps update the
 * view model, row taps open the details screen, and calls go through the fragment's dialer.
 */
package app.duereminder.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.feature_customers.ui.duereminder.DueRemindersFragment
import app.duereminder.DueRemindersViewModel

@Composable
fun DueRemindersContent(
    viewModel: DueRemindersViewModel,
    view: ComposeView,
    fragment: DueRemindersFragment
) {
    DueRemindersRoute(
        viewModel = viewModel,
        onBackClicked = ComposeViewInvalidator(view),
        onTabClicked = TabSelectedHandler(viewModel),
        onReminderClicked = ItemClickHandler(view),
        onCall = PhoneCallHandler(fragment)
    )

}
