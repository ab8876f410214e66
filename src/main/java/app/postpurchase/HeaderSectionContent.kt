/*
 * Defers a topBar call with a stored modifier, action handler and color, to be run later as a
 * (Composer, Int) composable.
 */
package app.postpurchase

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class HeaderSectionContent(
	private val modifier: Modifier,
	private val onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
	private val color: Color,
	private val changedFlags: Int,
) : (Composer, Int) -> Unit {
	/**
	 * Passes the stored changedFlags with its lowest bit set, not the incoming flags.
	 */
	override fun invoke(composer: Composer, flags: Int) {
		topBar(
			modifier,
			onAction,
			color,
			composer,
			changedFlags or 0x1
		)
	}
}
