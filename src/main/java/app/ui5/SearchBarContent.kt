package app.ui5

import app.customers.search.CustomerSearchContent
import androidx.compose.runtime.Composer as g_2
import androidx.compose.ui.Modifier as h_2

/**
 * Holds the arguments of one SearchField call. invoke repeats it with bit 0 of the stored flags
 * set and ignores its own Int.
 */
class SearchBarContent(
    val modifier: h_2,
    val onBack: () -> Unit,
    val onQueryChange: (String) -> Unit,
    val query: String,
    val changedFlags: Int
) : (g_2, Int) -> Unit {

    override fun invoke(
        composer: g_2,
        unused: Int
    ) {
        CustomerSearchContent.SearchField(
            modifier,
            onBack,
            onQueryChange,
            query,
            composer,
            changedFlags or 1
        )
    }
}
