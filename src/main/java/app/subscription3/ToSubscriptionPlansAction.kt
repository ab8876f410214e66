/*
 * Navigation action to the subscription plans destination. b() returns the destination id, and a()
 * puts suggestedPlanId into a fresh Bundle under the key suggestedPlanId.
 */
package app.subscription3

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.NavDirections

data class ToSubscriptionPlansAction(
  val suggestedPlanId: String
) : NavDirections  {
  override fun b(): Int = R.id.to_subscriptionPlansFragment

  override fun a(): Bundle {
    val __outBundle = Bundle()
        __outBundle.putString("suggestedPlanId", this.suggestedPlanId)
    return __outBundle
  }

  override fun toString(): String = "ToSubscriptionPlansFragment(suggestedPlanId=$suggestedPlanId)"
}
