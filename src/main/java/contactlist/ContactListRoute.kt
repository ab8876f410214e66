/*
 * Second step of the chain started by ContactListContent. invoke calls ContactListScreen with the
 * view model, the view converted through oa.a_2.r and the fragment's navigator, so the fragment
 * itself goes no further than this class.
 */
package contactlist

import androidx.compose.ui.platform.ComposeView
import app.contactlist.ContactListViewModel
import com.alveza.mhcpanel.feature_customers.ui.contactList.ContactListFragment
import patient.util.g_2

class ContactListRoute(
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
            ContactListScreen(
                viewModel,
                oa.a_2.r(view),
                fragment.navigator,
                composer,
                584
            )
        }
    }
}
