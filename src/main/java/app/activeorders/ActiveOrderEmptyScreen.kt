/*
 * Holds the settings for the active-orders empty screen, including its call-to-action callback.
 */
package app.activeorders

data class ActiveOrderEmptyScreen(
    val status: Int = 0,
    val isShopClosed: Boolean = false,
    val shouldShow: Boolean = false,
    val ctaText: String = "",
    val ctaAction: () -> Unit = NoOpAction
)
