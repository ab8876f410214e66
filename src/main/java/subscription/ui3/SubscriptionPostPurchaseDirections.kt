/*
 * Navigation directions to the post-purchase subscription screen, carrying the activated plan id
 * and a first-from-success flag. The arguments getter builds a new Bundle on every read, with keys
 * matching the property names.
 */
package subscription.ui3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class SubscriptionPostPurchaseDirections(
    val activatedPlanId: String,
    val isFirstFromSuccess: Boolean
) : NavDirections {
    override val actionId: Int = R.id.to_subscriptionPostPurchaseFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean("isFirstFromSuccess", isFirstFromSuccess)
            bundle.putString("activatedPlanId", activatedPlanId)
            return bundle
        }

    override fun toString(): String =
        "ToSubscriptionPostPurchaseFragment(activatedPlanId=$activatedPlanId, isFirstFromSuccess=$isFirstFromSuccess)"
}
