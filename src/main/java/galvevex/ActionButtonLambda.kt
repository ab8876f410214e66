/*
 * Stores an action button's modifier, icon, label text, label resource and click handler, and
 * invoking it renders actionButton with those values in that order.
 */
package galvevex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ActionButtonLambda(
    private val modifier: Modifier,
    private val iconResId: Int,
    private val label: String,
    private val labelResId: Int,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        actionButton(
            modifier,
            iconResId,
            label,
            labelResId,
            onClick
        )
    }
}
