/*
 * Wraps a SummaryCard call as a composable lambda. It holds the modifier, enabled flag, text and
 * nullable resource ids for the title, icon, label, subtitle, button and trailing element, and
 * passes them all on unchanged.
 */
package customerprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ProfileStateComposable(
    private val modifier: Modifier,
    private val titleRes: Int?,
    private val enabled: Boolean,
    private val iconRes: Int?,
    private val labelRes: Int?,
    private val text: String?,
    private val subtitleRes: Int?,
    private val buttonRes: Int?,
    private val trailingRes: Int?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SummaryCard(modifier, titleRes, enabled, iconRes, labelRes, text, subtitleRes, buttonRes, trailingRes)
    }
}
