/*
 * Composable lambda that forwards its captured arguments to CustomerSearchContent.SearchField. It
 * ignores its own Int parameter and passes the flags captured at construction with bit 1 set, so 4
 * becomes 5 and 5 stays 5.
 */
package app.ui5

import app.customers.search.CustomerSearchContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SearchBarContent(
    val modifier: Modifier,
    val onBack: () -> Unit,
    val onQueryChange: (String) -> Unit,
    val query: String,
    val changedFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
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
