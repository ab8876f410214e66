/*
 * Describes the navigation action to the post-purchase subscription screen, carrying the activated
 * plan id and the isFirstFromSuccess flag.
 */
package feature.prime.plans

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

private data class ToSubscriptionPostPurchaseFragment(
  public val activatedPlanId: String,
  public val isFirstFromSuccess: Boolean
) : NavDirections {
  override val actionId: Int = R.id.to_subscriptionPostPurchaseFragment

  /**
   * Builds a fresh Bundle on each read; its keys must match the destination's argument names.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("isFirstFromSuccess", this.isFirstFromSuccess)
      result.putString("activatedPlanId", this.activatedPlanId)
      return result
    }
}
