/*
 * Gives 56 dp padding when the state has no nudges, else zero.
 */
package app.brironex.preview

import androidx.compose.ui.unit.Dp

internal class ComputePaddingDp(private val posterState: PosterPreviewUiState) : () -> Dp {
    override fun invoke(): Dp = Dp((if (!posterState.hasNudges()) 56 else 0).toFloat())
}
