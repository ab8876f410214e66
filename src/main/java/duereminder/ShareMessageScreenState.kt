/*
 * Says whether a share message is shown: Empty for none, or Preview carrying the
 * ShareMessageViewState to display.
 */
package duereminder

import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState

internal sealed interface ShareMessageScreenState {
    object Empty : ShareMessageScreenState

    data class Preview(val shareMessage: ShareMessageViewState) : ShareMessageScreenState
}
