/*
 * Exposes BriroNexScaffold under another name with the same seven parameters; none has a default,
 * so every caller supplies all of them, including the modifier.
 */
package brironex.listing.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge

/**
 * Passes every argument unchanged to BriroNexScaffold and adds no behaviour of its own.
 */
@Composable
fun NudgeSectionWrapper(
    modifier: Modifier,
    title: String,
    onBack: (() -> Unit)?,
    isLoading: Boolean,
    nudges: List<ScreenSpecificNudge>,
    onNudgeClick: (String) -> Unit,
    showNudges: Boolean,
) {
    // Arguments are passed by name, so reordering this wrapper's parameters cannot shift a value
    // into the wrong slot.
    BriroNexScaffold(
        modifier = modifier,
        title = title,
        onBack = onBack,
        isLoading = isLoading,
        nudges = nudges,
        onNudgeClick = onNudgeClick,
        showNudges = showNudges,
    )
}
