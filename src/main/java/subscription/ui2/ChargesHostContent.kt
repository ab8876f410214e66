/*
 * A composable wrapper that, when invoked, renders SubscriptionScreen for the given view model
 * inside ComposeContainer.Render.
 */
package subscription.ui2

import androidx.compose.runtime.Composable
import feature.prime.plans.SubscriptionPlansViewModel
import ui.lifecycle.compose.ComposeContainer

class ChargesHostContent(

  private val viewState: SubscriptionPlansViewModel
) {

  @Composable
  operator fun invoke() {
    ComposeContainer.Render { SubscriptionScreen(viewState) }
  }
}
