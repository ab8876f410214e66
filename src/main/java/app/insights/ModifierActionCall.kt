/*
 * Composable lambda that renders CtaSection with the stored modifier and click callback.
 */
package app.insights

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifierActionCall(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    override fun invoke() {
        CtaSection(modifier, onClick)
    }
}
