/*
 * A callback that pops the fragment's navigation back stack when given true and does nothing when
 * given false.
 */
package renrabex

import app.auth.model.NavigationHelper
import com.alveza.mhcpanel.feature_profile.ui.profile.additionalimages.RenraBexFragment

class NavigateBackOnResultAction constructor(private val fragment: RenraBexFragment) :
    (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) NavigationHelper.findNavController(fragment).popBackStack()
    }

}
