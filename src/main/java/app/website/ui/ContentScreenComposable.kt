/*
 * Forwards its arguments unchanged, by position, to EditWebsiteActions.
 */
package app.website.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun ContentScreenComposable(
    modifier: Modifier,
    state: EditWebsiteUiState,
    onItemClick: (EditWebsiteUiState.SuggestedDomain) -> Unit,
    onTextChange: (String) -> Unit,
    onPairChange: (String, String) -> Unit,
    onBack: () -> Unit,
    contentPadding: a1.x_2,
    onAction: () -> Unit
) {
    // Here onTextChange and onPairChange come before onBack, unlike in ContentComposable. onBack
    // and onAction share a type, so misordering them compiles silently.
    EditWebsiteActions(
        modifier,
        state,
        onItemClick,
        onTextChange,
        onPairChange,
        onBack,
        contentPadding,
        onAction,
    )
}
