/*
 * Navigation directions to the welviVik profit destination that pass the earned commission as an
 * Int under the "commissionEarned" key.
 */
package app.component

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToWelviVikProfitAction(
    val commissionEarned: Int
) : NavDirections {
    override val actionId: Int = R.id.to_welviVikProfitFragment

    /**
     * Recreated on each read from the current commissionEarned.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("commissionEarned", commissionEarned)
        }

    /**
     * Names the target fragment instead of this class.
     */
    override fun toString(): String = "ToWelviVikProfitFragment(commissionEarned=$commissionEarned)"

}
