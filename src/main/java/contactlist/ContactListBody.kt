/*
 * Renders the paged contacts in a LazyColumn whose content padding and vertical arrangement both
 * come from the 8f spacing value. Each loaded ContactState becomes a ContactRow wired to
 * onItemClick, and every row but the last in the snapshot is followed by two more composable
 * calls. At most one trailing progress item is added while paging reports an append or refresh in
 * progress.
 */
package contactlist

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import text.i1_2
import app.contactlist.ContactListUiState
import app.contactlist.ContactListUiState.ContactState
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ContactListBody(
    val pagingItems: LazyPagingItems<ContactState>,
    val state: ContactListUiState,
    val onItemClick: (ContactState) -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        val fillMaxSize = i1_2.i(Modifier, 0f, 1)
        val spacing = 8f
        val contentPadding = oa.a_2.d(spacing)
        val arrangement = b0.c_2.h(spacing)
        LazyColumn(modifier = fillMaxSize, contentPadding = contentPadding, verticalArrangement = arrangement, content = object : Function1<LazyListScope, Unit> {
            override fun invoke(
                p1: LazyListScope
            ) {
                // ItemNameSelector supplies the key for each paged item, and the row content is
                // the composable lambda passed through oa.a_2.n.
                p1.items(pagingItems, ItemNameSelector, oa.a_2.n(-1379802056, true, object : Function4<LazyItemScope, ContactState?, Composer, Int, Unit> {
                    override fun invoke(
                        p1: LazyItemScope,
                        p2: ContactState?,
                        p3: Composer,
                        p4: Int
                    ) {
                        // Paging yields null for slots that are not loaded yet, and those slots
                        // render nothing.
                        if (p2 != null) {
                            val rowModifier = i1_2.k(Modifier, 0f, 1)
                            // Every row is passed selected = true, and the click lambda captures
                            // p2 so the tapped contact reaches onItemClick.
                            ContactRow(rowModifier, p2, true, { onItemClick(p2) }, p3, p4 and 0x70 or 6)
                            // separator below every row except the last one
                            if (pagingItems.itemSnapshotList.lastOrNull() != p2) {
                                // The check compares by equality against the last entry of the
                                // current snapshot, so while that entry is still null every loaded
                                // row gets the extra calls.
                                androidx.appcompat.widget.m_2.c(i1_2.l(Modifier, 8f), p3, 6)
                                androidx.compose.material.q0_2.a(null, 0L, 0f, 0f, p3, 0, 15)
                            }
                        }
                    }
                }))
                // trailing progress item while a page is appended or the list is refreshed
                val loadState = pagingItems.loadState
                // Append is checked first, so when both append and refresh are loading only the
                // "Loading" item is added. The fixed keys keep each progress item's identity
                // stable across recompositions.
                if (loadState.append is LoadState.Loading) {
                    p1.item(key = "Loading", content = ContactListComposables.loadingItemContent)
                } else if (loadState.refresh is LoadState.Loading) {
                    p1.item(key = "Refreshing", content = ContactListComposables.refreshingItemContent)
                }
            }
        })
    }
}
