/*
 * A navigation action to the substitute listing destination that passes substituteList as a string
 * argument, building a new Bundle each time arguments is read.
 */
package app.medicine

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToSubstituteListingFragment(
    val substituteList: String
) : NavDirections {
    override val actionId: Int = R.id.to_substituteListingFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("substituteList", this.substituteList)
            return result
        }
}
