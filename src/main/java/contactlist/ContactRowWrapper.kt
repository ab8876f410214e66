/*
 * Recomposition entry that draws one ContactRow again with the captured modifier, contact,
 * selected flag and click callback, passing the stored changed flags with the lowest bit set
 * instead of the incoming p2.
 */
package contactlist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.contactlist.ContactListUiState.ContactState
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ContactRowWrapper(
    val modifier: Modifier,
    val contact: ContactState,
    val selected: Boolean,
    val onClick: Function0<Unit>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ContactRow(modifier, contact, selected, onClick, p1, changed or 1)
    }
}
