/*
 * Composes the reminder content inside AppTheme. The view model, the hosting ComposeView and the
 * fragment pass through unchanged, so theming is applied once around the whole screen.
 */
package app.duereminder.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import ui.theme.AppTheme
import com.alveza.mhcpanel.feature_customers.ui.duereminder.DueRemindersFragment
import app.duereminder.DueRemindersViewModel

@Composable
fun DueRemindersThemedContent(
    viewModel: DueRemindersViewModel,
    view: ComposeView,
    fragment: DueRemindersFragment
) {
    AppTheme {
        DueRemindersContent(
            viewModel = viewModel,
            view = view,
            fragment = fragment
        )
    }
}
