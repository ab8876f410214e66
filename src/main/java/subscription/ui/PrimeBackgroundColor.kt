/*
 * Supplies the prime header background brush by converting header.prime.background with toBrush on
 * each invocation.
 */
package subscription.ui

import androidx.compose.ui.graphics.Brush
import app.subscription4.toBrush
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionComparisonHeader

class PrimeBackgroundColor(
    private val header: SubscriptionComparisonHeader
) : () -> Brush {
    override fun invoke(): Brush = header.prime.background.toBrush()
}
