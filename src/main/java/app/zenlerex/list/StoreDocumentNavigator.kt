/*
 * Turns a tapped document index into navigation: guests are sent to an external login page, while
 * signed-in users move to one of three document screens. The view state is read on every call, so
 * the guest check always uses the latest state.
 */
package app.zenlerex.list

import androidx.compose.runtime.State
import androidx.core.net.toUri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.deeplink.DeeplinkNavigator
import app.navigation.navigateSafe
import com.alveza.mhcpanel.navigation.R
import links.launchUri

class StoreDocumentNavigator(
    private val context: DeeplinkNavigator,
    private val navController: NavController,
    private val viewState: State<ZenleRexViewState>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (viewState.value.isGuest) {
            launchUri("https://portal.example/guestAgentLogin".toUri(), context)
            return
        }

        // Only indices 0, 1 and 2 navigate, and any other index does nothing.
        when (index) {
            0 -> navController.navigateSafe(ActionOnlyNavDirections(R.id.to_daldaVelDocumentFragment))
            1 -> navController.navigateSafe(ActionOnlyNavDirections(R.id.to_storePhotoDocumentFragment))
            2 -> navController.navigateSafe(ActionOnlyNavDirections(R.id.to_valmeVoDocumentFragment))
        }
    }
}
