/*
 * A callable handler that either requests the contacts permissions again or, when requesting is no
 * longer allowed, opens this app's page in system settings.
 */
package app.contactlist

import android.content.Intent
import android.net.Uri
import com.alveza.mhcpanel.feature_customers.ui.contactList.ContactListFragment

class OpenPermissionAction(
    private val canRequestPermission: Boolean,
    private val fragment: ContactListFragment
) : () -> Unit {

    override fun invoke() {
        // Without the option to ask again, send the user to the app's settings screen
        if (!canRequestPermission) {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                // The package URI built from the context's package name points the settings screen
                // at this app; requireContext throws if the fragment is not attached.
                data =
                    Uri.fromParts("package", fragment.requireContext().packageName, null)
            }
            // Request code 101 comes back to the fragment's activity-result callback, as 312 does
            // to its permission-result callback.
            fragment.startActivityForResult(
                intent,
                101
            )
        } else {
            fragment.requestPermissions(
                ContactListFragment.CONTACTS_PERMISSIONS,
                312
            )
        }
    }
}
