/*
 * Click handler that passes its template's message, without the selection flag, to the selection
 * callback.
 */
package app.evrevik.ui

import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState

internal class MessageTemplateSelectAction(
    private val onMessageSelected: (ShareMessageViewState) -> Unit,
    private val template: MessageTemplateViewState
): () -> Unit {
    override fun invoke() {
        onMessageSelected(template.message)
    }
}
