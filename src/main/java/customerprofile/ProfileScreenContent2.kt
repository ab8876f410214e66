/*
 * Composable function object that captures the modifier, the profile state and the phone,
 * visibility, reminder and save-link callbacks. When invoked, it renders ReminderList with them in
 * that order.
 */
package customerprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse

private class ProfileScreenContent2(
    private val modifier: Modifier,
    private val state: CustomerProfileUiState,
    private val onPhoneClick: (String) -> Unit,
    private val onVisibilityChange: (Boolean) -> Unit,
    private val onReminderClick: (item: DueReminderResponse.Item) -> Unit,
    private val onSaveLink: (String, String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ReminderList(modifier, state, onPhoneClick, onVisibilityChange, onReminderClick, onSaveLink)
    }
}
