/*
 * Tab-click callback that sets the view model's transactionType flow to the tapped tab's type
 * value.
 */
package app.duereminder.ui

import app.duereminder.DueRemindersViewModel
import kotlinx.coroutines.flow.update

    class TabSelectedHandler(
        private val viewModel: DueRemindersViewModel
    ) : (ReminderTabs) -> Unit {
        override fun invoke(tab: ReminderTabs) {
            viewModel.transactionType.update { tab.type }
        }
    }
