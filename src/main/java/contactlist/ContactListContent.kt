/*
 * Entry content for the contact list. Unless the changed check calls composer.z(), it wraps a
 * ContactListRoute built from the same view model, view and fragment with oa.a_2.m and hands it to
 * ComposeContainer.Render. The three fields are kept only to be forwarded.
 */
package contactlist

import androidx.compose.ui.platform.ComposeView
import app.contactlist.ContactListViewModel
import com.alveza.mhcpanel.feature_customers.ui.contactList.ContactListFragment
import patient.util.g_2
import ui.lifecycle.compose.ComposeContainer

class ContactListContent(
    val viewModel: ContactListViewModel,
    val view: ComposeView,
    val fragment: ContactListFragment
) : (g_2, Int) -> Unit {
    override fun invoke(
        composer: g_2,
        changed: Int
    ) {
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            ComposeContainer.Render(
                oa.a_2.m(composer, 1383008253, true, ContactListRoute(viewModel, view, fragment)),
                composer,
                6
            )
        }
    }
}
