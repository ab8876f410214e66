package navigation

import android.net.Uri
import androidx.emoji2.text.AppHelpers
import androidx.navigation.NavController
import app.customerprofile.nav.ToDueReminderDetailsFragmentDirections
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import app.deeplink.DeeplinkNavigator
import app.deeplink.navigateUri
import app.link.WebUrls
import customerprofile.CustomerProfileUiState

/** The customer profile's ways out to the reminder screens, through the deeplink navigator. */
class CustomersNavigator(val navigator: DeeplinkNavigator) {

    /** A due reminder opens the add-due-reminder screen; a refill reminder the message picker. */
    fun openSendReminder(uiState: CustomerProfileUiState, isDueReminder: Boolean) {
        val url = if (isDueReminder) {
            WebUrls.addNewDueReminderUrl(uiState.customerName, uiState.customerPhone)
        } else {
            WebUrls.evreVikUrl(uiState.purpose, uiState.customerName, uiState.customerPhone, 0)
        }
        navigator.navigateUri(Uri.parse(url))
    }

    /** The customer's due reminders; the customer is keyed by phone number. */
    fun openRecentReminders(customerId: String, customerName: String) {
        navigator.navigateUri(Uri.parse(WebUrls.dueRemindersUrl(customerName, customerId)))
    }
}

/** Opens the reminder's details screen, the reminder handed on as JSON. */
fun NavController.navigateToReminderDetails(item: DueReminderResponse.Item) {
    navigate(ToDueReminderDetailsFragmentDirections(AppHelpers.toJson(item)))
}
