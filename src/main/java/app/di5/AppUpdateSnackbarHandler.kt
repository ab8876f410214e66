package app.di5

import com.alveza.mhcpanel.feature_home.R
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment

class AppUpdateSnackbarHandler(
    private val fragment: HomeFragment
) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        // If binding or snackBar is null, nothing is shown. The action button starts the update
        // request.
        fragment.binding?.snackBar?.let {
            it.show(
                R.string.sehat_sathi_update_available,
                actionTitle = R.string.sehat_sathi_update,
                action = CheckForUpdatesAction(fragment)
            )
        }
    }
}
