package app.customers.addnewcustomer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

/**
 * Action to contact list args
 *
 * @property purpose purpose passed to the contact list
 * @property actionId navigation action id
 */
data class ActionToContactListArgs(
    val purpose : String = ""
) : NavDirections {
    override val actionId: Int = R.id.actionToContactListFragment

    /**
     * A new Bundle is built on every read, so changes to it never reach this object.
     */
    override val arguments: Bundle
        get() {
            return Bundle().also {
                it.putString("purpose", this.purpose)
            }
        }

    /**
     * Names the target fragment rather than this class.
     */
    override fun toString(): String = "ActionToContactListFragment(purpose=$purpose)"
}
