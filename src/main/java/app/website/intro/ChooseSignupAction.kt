/*
 * Sends a signup tap to one of three places, based on the current view state: guests and
 * unapproved users get an external link opened through the deeplink navigator, and approved users
 * go to the website editor through navigateSafe.
 */
package app.website.intro

import androidx.compose.runtime.State
import androidx.core.net.toUri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.deeplink.DeeplinkNavigator
import app.navigation.navigateSafe
import links.launchUri

internal class ChooseSignupAction (
    private val launcher: DeeplinkNavigator,
    private val navController: NavController,
    private val composeState: State<StoreBelleRoViewState>,
) : () -> Unit {
    override fun invoke() {
        // The State is read on every tap, so later changes are honoured; isGuest is checked first,
        // so a guest never reaches the isApproved check.
        if(composeState.value.isGuest) launchUri("https://agent.example/guestAgentLogin".toUri(), launcher)
        else if(!composeState.value.isApproved) launchUri("https://agent.example/getVerifiedSheet".toUri(), launcher)
        else navController.navigateSafe(ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_editStoreWebsiteFragment))
    }
}
