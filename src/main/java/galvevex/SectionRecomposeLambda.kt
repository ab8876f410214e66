package galvevex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Each invoke calls galveVexSection with the stored modifier, state and onAction.
 */
internal class SectionRecomposeLambda(
    private val modifier: Modifier,
    private val state: GalveVexViewState,
    private val onAction: (GalveVexAction) -> Unit
) {
    @Composable
    operator fun invoke() {
        galveVexSection(
            modifier,
            state,
            onAction
        )
    }
}
