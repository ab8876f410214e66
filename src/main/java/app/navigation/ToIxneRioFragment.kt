/*
 * Directions for the ixneRio action, carrying a single required boolean stored under "isUpdateUpi"
 * in a new Bundle on each read.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToIxneRioFragment(
    val isUpdateUpi: Boolean
) : NavDirections {
    override val actionId: Int = R.id.to_ixneRioFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isUpdateUpi", isUpdateUpi)
            return result
        }
}
