/*
 * NavDirections for the success screen, carrying the user name and an optional plan.
 */
package welvivik.customerdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToSellWelviVikSuccessFragment(val userName: String, val plan: String?) : NavDirections {

    override val actionId: Int = R.id.to_sellWelviVikSuccessFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("userName", userName)
            // A null plan is stored as a null string entry under "plan".
            putString("plan",plan)
        }
}
