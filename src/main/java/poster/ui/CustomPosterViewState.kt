/*
 * Holds the immutable UI state of the custom poster screen. Its defaults describe a guest user who
 * is not loading, with the offer bias at 0.5, size 24 and colour #000000. DEFAULT shares that
 * starting instance.
 */
package poster.ui

import ui.message.UiMessage

data class CustomPosterViewState(
    val isLoading: Boolean = false,
    val isGuestUser: Boolean = true,
    val isApproved: Boolean = false,
    val hasActiveWebsite: Boolean = false,
    val attachment: Pair<String, String> = Pair("", ""),
    val profileUrl: String = "",
    val pharmacyName: String = "",
    val showOnWebsite: Boolean = false,
    val showFooter: Boolean = false,
    val offer: String = "",
    val offerBias: Float = 0.5f,
    val offerSize: Float = 24f,
    val offerColor: String = "#000000",
    val showOffer: Boolean = false,
    val uiMessage: UiMessage? = null,
) {
    companion object {
        val DEFAULT = CustomPosterViewState()
    }
}
