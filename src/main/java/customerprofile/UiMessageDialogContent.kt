/*
 * Composable lambda that renders RecentRemindersHeader with its stored modifier, enabled flag and
 * click callback.
 */
package customerprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class UiMessageDialogContent(private val modifier: Modifier, private val enabled: Boolean, private val onClick: () -> Unit) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        RecentRemindersHeader(modifier, enabled, onClick)
    }
}
