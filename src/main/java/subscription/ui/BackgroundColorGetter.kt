/*
 * Each call turns the item's nudge background into a Brush.
 */
package subscription.ui

import androidx.compose.ui.graphics.Brush
import app.subscription4.toBrush

internal class BackgroundColorGetter(
    private val item: ComparisonItem,
) : Function0<Brush> {
    override fun invoke(): Brush {
        // The cast throws for any item that is not a NudgeItem.
        val nudge = (item as ComparisonItem.NudgeItem).nudge
        return nudge.background.toBrush()
    }
}
