/*
 * Sets a ComposeView's disposal strategy, then renders ComposeHostContent for the view model
 * through ComposeContainer.Render.
 */
package app.postpurchase

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.subscription3.SubscriptionPostPurchaseViewModel
import ui.lifecycle.compose.ComposeContainer

class ComposeViewHost(
	private val composeView: ComposeView,
	private val uiState: SubscriptionPostPurchaseViewModel,
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, flags: Int) {
		// Disposes the composition when the view tree's lifecycle owner is destroyed rather than
		// when the view detaches. The strategy is reapplied on every invocation.
		composeView.setViewCompositionStrategy(
			ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
		)
		
		ComposeContainer.Render(
			ComposeHostContent(uiState),
			composer,
			6
		)
	}
}
