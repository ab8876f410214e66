/*
 * Turns SearchBar into a composer-and-mask function: the stored modifier, query and callbacks are
 * forwarded, and 1 is ORed into changedFlags, so bit 0 is always set in the mask SearchBar
 * receives.
 */
package contactlist

import patient.util.g_2

class SearchField(
    val modifier: x0.h_2,
    val query: String,
    val onClick: () -> Unit,
    val onQueryChange: (String) -> Unit,
    val changedFlags: Int
) : (g_2, Int) -> Unit {
    override fun invoke(
        composer: g_2,
        changed: Int
    ) {
        SearchBar(
            modifier,
            query,
            onClick,
            onQueryChange,
            composer,
            changedFlags or 1
        )
    }
}
