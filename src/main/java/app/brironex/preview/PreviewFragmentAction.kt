/*
 * Moves back one destination by calling navigateUp on the navigation controller resolved for the
 * preview fragment.
 */
package app.brironex.preview

import com.alveza.mhcpanel.feature_poster.brironex.preview.BriroNexPreviewFragment
import app.auth.model.NavigationHelper

class PreviewFragmentAction(
    private val fragment: BriroNexPreviewFragment
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navController(fragment).navigateUp()
    }

}
