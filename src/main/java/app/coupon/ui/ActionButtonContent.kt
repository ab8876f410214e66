package app.coupon.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Forwards its fixed modifier, text and onClick to ActionButton, so changing them needs a new
 * instance.
 */
class ActionButtonContent(
    private val modifier: Modifier,
    private val text: String,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    /**
     * Renders the ActionButton composable using the wrapper's modifier, text, and click callback.
     */
    @Composable
    override fun invoke() {
        ActionButton(
            modifier = modifier,
            text = text,
            onClick = onClick
        )
    }
}
