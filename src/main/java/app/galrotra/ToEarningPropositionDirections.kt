/*
 * Describes one navigation action to the earning proposition destination, passing the category in
 * a Bundle under the key "visibilityCategory".
 */
package app.galrotra

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToEarningPropositionDirections(
    @JvmField
    val visibilityCategory: String
) : NavDirections {
    override val actionId = R.id.to_earningPropositionFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("visibilityCategory", visibilityCategory)
        }

    override fun toString(): String =
        "ToEarningPropositionFragment(visibilityCategory=$visibilityCategory)"
}
