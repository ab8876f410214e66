/*
 * A navigation action to the map destination that puts mapToken under the key
 * RegistrationFragmentArgs reads, and a null token is stored as a null entry.
 */
package agentregistration

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.NavDirections

data class ToMapFragmentAction(
        val mapToken: String? = null
) : NavDirections {
    override val actionId = R.id.to_mapFragment
    override val arguments get() = Bundle().apply {
        putString("mapToken", mapToken)
    }

    override fun toString() = "ToMapFragment(mapToken=$mapToken)"
}
