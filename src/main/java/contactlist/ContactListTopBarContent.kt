/*
 * Recomposition entry that calls ContactListRoute again with the held view model, navigation
 * controller and deeplink navigator, passing the stored changed flags with the lowest bit set
 * instead of the incoming p2.
 */
package contactlist

import androidx.compose.runtime.Composer
import app.contactlist.ContactListViewModel
import d4.l_2
import app.deeplink.DeeplinkNavigator
import kotlin.Unit
import kotlin.jvm.functions.Function2

class ContactListTopBarContent(
    val viewModel: ContactListViewModel,
    val navController: l_2,
    val deeplinkNavigator: DeeplinkNavigator,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        ContactListRoute(viewModel, navController, deeplinkNavigator, p1, changed or 1)
    }
}
