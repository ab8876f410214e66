/*
 * Describes the navigation action to the update-agent-location screen and passes the optional map
 * token as the "mapToken" argument.
 */
package app.updateagent

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.NavDirections

data class ToUpdateAgentLocationDirections(
    public val mapToken: String? = null
) : NavDirections {
    public override val actionId: Int = R.id.to_updateAgentLocationFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("mapToken", this.mapToken)
            return result
        }

    override fun toString(): String = "ToUpdateAgentLocationFragment(mapToken=$mapToken)"
}
