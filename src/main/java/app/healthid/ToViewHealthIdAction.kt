/*
 * Describes navigation to the view health ID screen and carries the phrAddress string.
 */
package app.healthid

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R

data class ToViewHealthIdAction(val phrAddress: String) : NavDirections {
    override val actionId: Int = R.id.to_viewHealthIdFragment
    override val arguments: Bundle
        get() {
            // A new Bundle is made on each read, so changing one returned bundle does not affect
            // later reads.
            val result = Bundle()
            result.putString("phrAddress", this.phrAddress)
            return result
        }

    override fun toString(): String = "ToViewHealthIdFragment(phrAddress=$phrAddress)"

}
