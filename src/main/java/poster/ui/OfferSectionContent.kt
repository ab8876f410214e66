/*
 * Composable holder that hands its stored modifier, title, hint and value-change callback to
 * AgentProfileCard, and passes enabled as the card's isChecked flag.
 */
package poster.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class OfferSectionContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val title: String,
    private val hint: String,
    private val onValueChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        AgentProfileCard(
            modifier = modifier,
            isChecked = enabled,
            title = title,
            hint = hint,
            onValueChange = onValueChange
        )
    }
}
