/*
 * Directions for the subscriptionBenefits action, carrying two required string ids stored under
 * "benefitId" and "planId" in a new Bundle on each read.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToSubscriptionBenefitsFragment(
    val benefitId: String,
    val planId: String
) : NavDirections {
    override val actionId: Int = R.id.to_subscriptionBenefitsFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("benefitId", benefitId
            )
            result.putString("planId", planId)
            return result
        }
}
