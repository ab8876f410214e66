/*
 * Turns a fragment into a callback that sends its navigation controller to a given destination
 * through navigateSafe.
 */
package app.updateagent

import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_home.ui.updateagentdetails.UpdateAgentDetailsFragment
import androidx.navigation.NavDirections
import extensions.navController

class NavigateToDirectionsLambda(val fragment: UpdateAgentDetailsFragment) :
    (NavDirections) -> Unit {
    override fun invoke(document: NavDirections) {
        fragment.navController().navigateSafe(document)
    }
}
