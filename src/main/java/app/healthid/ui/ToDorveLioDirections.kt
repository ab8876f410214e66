/*
 * Navigation directions for the to_dorveLioFragment action, carrying the mobile number as its
 * single string argument.
 */
package app.healthid.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R

data class ToDorveLioDirections(val mobileNumber : String) : NavDirections {

    override val actionId: Int
        get() = R.id.to_dorveLioFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so callers never share one.
            val bundle = Bundle()
            bundle.putString("mobileNumber", mobileNumber)
            return bundle
        }

    override fun toString(): String = "ToDorveLioFragment(mobileNumber=$mobileNumber)"

}
