/*
 * Describes a navigation action to R.id.to_viewHealthIdFragment. arguments builds a fresh Bundle
 * on each read and stores phrAddress under the "phrAddress" key.
 */
package pk

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R

data class ToViewHealthIdFragment(
    public val phrAddress: String
) : NavDirections {
    public override val actionId: Int = R.id.to_viewHealthIdFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("phrAddress", this.phrAddress)
            return result
        }
}
