/*
 * Forwards a share message to onShareMessage only when the screen state given at construction is
 * Preview; under Empty the call is dropped.
 */
package duereminder

import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState

internal class ShareMessageStateHandler(
    private val screenState: ShareMessageScreenState,
    private val onShareMessage: (ShareMessageViewState) -> Unit,
) : (ShareMessageViewState) -> Unit {

    /**
     * screenState is fixed when the handler is built, so reacting to a new screen state needs a
     * new handler instance.
     */
    override fun invoke(state: ShareMessageViewState) {
        if (screenState is ShareMessageScreenState.Preview) {
            onShareMessage(state)
        }
    }
}
