/*
 * Shows the screen's top bar with the add-due-reminder title and a back-arrow icon.
 */
package duereminder

import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.feature_customers.R
import app.text.compose.AppTopBar

internal class ReminderTopBarLambda(
    private val viewState: AddNewDueReminderViewState,
    private val onBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // backEnabled follows the view state: it is false whenever isLoading is true.
        AppTopBar(
            titleRes = R.string.add_new_due_reminder_title,
            iconRes = R.drawable.ic_arrow_back_black_24dp,
            backEnabled = !viewState.isLoading,
            onBack = onBack,
        )
    }
}
