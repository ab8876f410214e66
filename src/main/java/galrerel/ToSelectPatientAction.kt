/*
 * Navigation action to the patient selection destination, passing the users JSON, the mobile
 * number and the family management token as string arguments.
 */
package galrerel

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToSelectPatientAction(
    val users: String,
    val userMobileNumber : String,
    val familyManagementToken: String
) : NavDirections {
    override val actionId: Int = R.id.to_selectPatientFragment

    /**
     * A new Bundle is built on every read, with each value stored under its property's name.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("users", this.users)
            result.putString("userMobileNumber", this.userMobileNumber)
            result.putString("familyManagementToken", this.familyManagementToken)
            return result
        }

    /**
     * The text is labelled ToSelectPatientFragment rather than with the class name, and it
     * includes the token value.
     */
    override fun toString(): String =
        "ToSelectPatientFragment(users=$users, userMobileNumber=$userMobileNumber, familyManagementToken=$familyManagementToken)"
}
