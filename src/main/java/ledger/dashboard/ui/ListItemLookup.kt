package ledger.dashboard.ui

import app.ledger.outstanding.OutstandingItem

// Content type lookup for list items: every item uses the default (null) content type.
class ListItemLookup(private val items: List<OutstandingItem>) : Function1<Int, Any?> {
    /**
     * The index must lie within items, or the lookup throws.
     */
    override fun invoke(p1: Int): Any? {
        val item = items[p1]
        return null
    }
}
