/*
 * Supplies a Color for an upcoming-subscription state by parsing state.onBackground.color with
 * parseColor on each invocation.
 */
package app.postpurchase

import androidx.compose.ui.graphics.Color
import app.subscription4.parseColor
import com.alveza.mhcpanel.domain.viewstate.prime.UpcomingSubscriptionViewState

class OnBackgroundColorProvider(
	private val state: UpcomingSubscriptionViewState
) : () -> Color {
	override fun invoke(): Color {
		return state.onBackground.color.parseColor()
	}
}
