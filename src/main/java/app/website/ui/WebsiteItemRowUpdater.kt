/*
 * Renders one suggestion by passing the modifier and item unchanged to SuggestionRow.
 */
package app.website.ui

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

@Composable
fun WebsiteItemRowUpdater(
    modifier: Modifier,
    item: EditStoreWebsiteViewState.SuggestedDomain,
) {
    SuggestionRow(modifier, item)
}
