/*
 * Navigation direction to the health ID creation success screen. It carries the chosen PHR address
 * as its only argument.
 */
package zaldelin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R

data class ToHealthIdCreationSuccessFragment(val phrAddress: String) : NavDirections {
    override val actionId: Int = R.id.to_healthIdCreationSuccessFragment
    /**
     * Builds a new Bundle on each read, with the address under the key phrAddress.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("phrAddress", this.phrAddress)
        return result
    }
}
