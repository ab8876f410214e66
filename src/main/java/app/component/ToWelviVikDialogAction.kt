/*
 * Navigation directions to the welviVik dialog destination that pass the selected plan under the
 * "plan" key.
 */
package app.component

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToWelviVikDialogAction(
    val plan: String
) : NavDirections {
    override val actionId: Int = R.id.to_welviVikDialogFragment

    /**
     * Built again on every read, so each access returns a new Bundle.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("plan", plan)
        }

    override fun toString(): String = "ToWelviVikDialogFragment(plan=$plan)"

}
