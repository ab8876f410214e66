/*
 * Describes the navigation action to the subscription plans screen, packing the suggested plan id
 * into a new Bundle each time the arguments are read.
 */
package app.subscription

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

public data class ToSubscriptionPlansFragment(
  public val suggestedPlanId: String
) : NavDirections {
  public override val actionId: Int = R.id.to_subscriptionPlansFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The receiving side looks up this key string, so renaming it here alone breaks that lookup.
      result.putString("suggestedPlanId", this.suggestedPlanId)
      return result
    }
}
