/*
 * Supplies a background Brush for an upcoming-subscription state by converting state.background
 * with toBrush on each call.
 */
package app.postpurchase

import androidx.compose.ui.graphics.Brush
import app.subscription4.toBrush
import com.alveza.mhcpanel.domain.viewstate.prime.UpcomingSubscriptionViewState

class BackgroundColorProvider(
	private val state: UpcomingSubscriptionViewState
) : () -> Brush {
	override fun invoke(): Brush {
		return state.background
			.toBrush()
	}
}
