/*
 * Action for a notification permission prompt that either requests the permission again or opens
 * this app's system details settings, chosen by openSettings.
 */
package pharmacy.dashboard

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import kotlinx.coroutines.launch

class PermissionDialogAction(
    private val openSettings: Boolean,
    private val fragment: PharmacyDashboardFragment,
) : Function0<Unit> {
    override fun invoke() {
        // True re-asks with showDialog false inside the lifecycle scope, so the request is
        // cancelled along with the fragment.
        if (openSettings) {
            fragment.lifecycleScope.launch {
                fragment.askForNotifications(showDialog = false)
            }
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // screenName becomes the fragment part of the package-scheme Uri.
                data =
                    Uri.fromParts(
                        "package",
                        fragment.requireContext().packageName,
                        fragment.screenName,
                    )
                fragment.startActivity(this)
            }
        }
    }
}
