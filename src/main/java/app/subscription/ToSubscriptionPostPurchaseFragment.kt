/*
 * Describes the navigation action to the post-purchase screen, carrying the activated plan id and
 * the isFirstFromSuccess flag in a Bundle that is rebuilt on every read.
 */
package app.subscription

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

public data class ToSubscriptionPostPurchaseFragment(
  public val activatedPlanId: String,
  public val isFirstFromSuccess: Boolean
) : NavDirections {
  public override val actionId: Int = R.id.to_subscriptionPostPurchaseFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Both values are always written, so the receiver finds both keys present; the order of the
      // puts has no effect on lookups by key.
      result.putBoolean("isFirstFromSuccess", this.isFirstFromSuccess)
      result.putString("activatedPlanId", this.activatedPlanId)
      return result
    }
}
