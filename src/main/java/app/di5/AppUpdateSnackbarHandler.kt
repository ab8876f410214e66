/*
 * Shows an "update available" snackbar on the home fragment when invoked with Unit. Its action
 * button is wired to CheckForUpdatesAction.
 */
package app.di5

import com.alveza.mhcpanel.feature_home.R
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment
import app.databinding5.HomeFragmentBinding

class AppUpdateSnackbarHandler(
    private val fragment: HomeFragment
) : Function1<Unit, Unit> {

    /**
     * The fragment's binding is cast to HomeFragmentBinding. If the binding is of any other type,
     * this throws a ClassCastException.
     */
    override fun invoke(p1: Unit) {
        // The action button starts the update request.
        (fragment.binding as HomeFragmentBinding).snackBar.show(
            R.string.sehat_sathi_update_available,
            actionId = R.string.sehat_sathi_update,
            actionClick = CheckForUpdatesAction(fragment)
        )
    }
}
