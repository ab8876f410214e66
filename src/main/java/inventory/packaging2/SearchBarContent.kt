/*
 * Builds the search header from the current state. The purpose string selects a title resource and
 * a search hint, and both go to PackagingComposables.SearchField with the query and callbacks.
 */
package inventory.packaging2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.alveza.mhcpanel.feature_inventory.R

class SearchBarContent(
    private val onBackClick: () -> Unit,
    private val onQueryChange: (String) -> Unit,
    private val state: State<PackagingViewState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val currentState = state.value
        // The title stays a resource id, while the hint is resolved into a String through the
        // context. Any other purpose falls back to the empty_string resource.
        val strRes = when (currentState.purpose) {
            "STORE_INVENTORY_PACKAGING_TYPES" -> R.string.store_inventory_packaging_title
            "STORE_INVENTORY_CATEGORIES_CODES" -> R.string.store_inventory_category_title
            else -> R.string.empty_string
        }
        // The context is read from the composition so the hint text follows the current locale and
        // configuration.
        val context = LocalContext.current
        val strHint = context.getString(
            when (currentState.purpose) {
                "STORE_INVENTORY_PACKAGING_TYPES" -> R.string.store_inventory_packaging_search_hint
                "STORE_INVENTORY_CATEGORIES_CODES" -> R.string.store_inventory_category_search_hint
                else -> R.string.empty_string
            }
        )
        // Arguments are positional, in the order modifier, title id, hint text, back callback,
        // query, query callback.
        PackagingComposables.SearchField(
            Modifier,
            strRes,
            strHint,
            onBackClick,
            currentState.query,
            onQueryChange
        )
    }
}
