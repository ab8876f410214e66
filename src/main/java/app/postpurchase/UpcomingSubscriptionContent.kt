/*
 * Defers an upcomingPlanCard call for the stored state and modifier, to be run later as a
 * (Composer, Int) composable.
 */
package app.postpurchase

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.domain.viewstate.prime.UpcomingSubscriptionViewState

class UpcomingSubscriptionContent(
	private val modifier: Modifier,
	private val state: UpcomingSubscriptionViewState,
	private val changedFlags: Int,
) : (Composer, Int) -> Unit {
	/**
	 * Forwards changedFlags with its lowest bit set rather than the incoming flags.
	 */
	override fun invoke(composer: Composer, flags: Int) {
		upcomingPlanCard(
			modifier,
			state,
			composer,
			changedFlags or 0x1
		)
	}
}
