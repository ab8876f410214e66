/*
 * Holds reminder card settings and callbacks, and forwards all of them by name to
 * ReminderRefillDialogProvider.
 */
package customerprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class RefillReminderCardBody(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onEnable: () -> Unit,
    private val onDisable: () -> Unit,
    private val title: String,
    private val subtitle: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Named arguments keep this call correct even if the provider's parameter order differs
        // from this constructor's order.
        ReminderRefillDialogProvider(
            modifier = modifier,
            enabled = enabled,
            onEnable = onEnable,
            onDisable = onDisable,
            title = title,
            subtitle = subtitle,
        )
    }
}
