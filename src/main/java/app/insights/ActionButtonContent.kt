package app.insights

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import text.i1_2
import text.x0_2

/**
 * A composable content lambda taking an [x0_2] argument that shows [CtaSection].
 *
 * @property onClick Callback triggered when the CTA button is clicked.
 */
class ActionButtonContent(
    private val onClick: () -> Unit,
) : @Composable (x0_2) -> Unit {
    // Implement the invoke operator so that instances can be called like functions
    override fun invoke(it: x0_2) = CtaSection(i1_2.i(Modifier, 0f, 1), onClick)
}
