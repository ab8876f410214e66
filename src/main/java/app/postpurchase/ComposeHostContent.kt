/*
 * Calls screenEntry with the held view model and composer, passing a fixed value rather than the
 * incoming flags.
 */
package app.postpurchase

import androidx.compose.runtime.Composer
import app.subscription3.SubscriptionPostPurchaseViewModel

class ComposeHostContent(
	private val uiState: SubscriptionPostPurchaseViewModel
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, flags: Int) {
		screenEntry(
			uiState,
			composer,
			0x0000_0008
		)
	}
}
