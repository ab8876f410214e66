package app.coupon.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Fixes the LabeledText arguments at construction, so a new title or subtitle needs a new
 * instance.
 */
class LabelledTextContent(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String
) : @Composable () -> Unit {
    /**
     * Renders a LabeledText composable using the provided modifier, title, and subtitle.
     */
    @Composable
    override fun invoke() {
        LabeledText(
            modifier = modifier,
            title = title,
            subtitle = subtitle
        )
    }
}
