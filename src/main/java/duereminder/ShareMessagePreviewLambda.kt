/*
 * Fixes a modifier, a share message state and a click callback, and draws them with MessageBody on
 * invoke. Unlike ReminderListItemLambda, it adds no padding or background of its own.
 */
package duereminder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState

internal class ShareMessagePreviewLambda(
    private val modifier: Modifier,
    private val shareMessage: ShareMessageViewState,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MessageBody(
            modifier,
            shareMessage,
            onClick,
        )
    }
}
