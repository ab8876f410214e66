/*
 * Opens a link string through the view model's navigator when invoked, then marks the view model
 * as in first-launch state.
 */
package app.di5

import app.deeplink.navigate
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment

class ShareLinkHandler(
    private val fragment: HomeFragment
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        fragment.viewModel.sehatSathiNavigator.navigate(p1)
        // This is set after navigation has been requested, so the flag is set whether or not the
        // navigator handled the link.
        fragment.viewModel.isFirstLaunch = true
    }
}
