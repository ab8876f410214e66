/*
 * Lists the events the share-message and website dashboard UI sends to its listener, using
 * singletons for plain signals and data classes for payloads.
 */
package website.ui

import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState

sealed interface ShareMessageEvent {
    object Dismiss : ShareMessageEvent
    object Refresh : ShareMessageEvent
    object Retry : ShareMessageEvent
    /**
     * message may be null, so handlers must cope with a share request that carries no view state.
     */
    data class ShareMessage(val message : ShareMessageViewState?) : ShareMessageEvent
    data class Copy(val copyText: String) : ShareMessageEvent
    object NavigateBack : ShareMessageEvent
    /** Opens the website's intro (the unlock header). */
    object OpenBelleRo : ShareMessageEvent
    data class OpenLink(val link: String) : ShareMessageEvent
}
