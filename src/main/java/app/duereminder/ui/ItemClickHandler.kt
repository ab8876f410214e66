/*
 * Row-click callback that serialises the tapped reminder to JSON with AppHelpers.toJson. It then
 * navigates from the ComposeView to the details destination through navigateSafe, passing that
 * string as the argument.
 */
package app.duereminder.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.navigation.navigateSafe
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import app.duereminder.ToDueReminderDetailsFragment as ToDueReminderDetailsAction

    class ItemClickHandler(
        private val view: ComposeView
    ) : (DueReminderResponse.Item) -> Unit {
        override fun invoke(item: DueReminderResponse.Item) {
            val action = ToDueReminderDetailsAction(androidx.emoji2.text.AppHelpers.toJson(item))
            view.findNavController().navigateSafe(action)
        }
    }
