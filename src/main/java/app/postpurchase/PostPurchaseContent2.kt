/*
 * Supplies top-level composable content that ignores its composer arguments and opens the
 * post-purchase screen by calling screenEntry with the view model.
 */
package app.postpurchase

import androidx.compose.runtime.Composer
import app.subscription3.SubscriptionPostPurchaseViewModel

class PostPurchaseContent2(
    private val viewModel: SubscriptionPostPurchaseViewModel,
    changed: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    screenEntry(viewModel)
  }
}
