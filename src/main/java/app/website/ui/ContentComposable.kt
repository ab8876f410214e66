/*
 * Forwards its arguments unchanged, by position, to EditWebsiteScaffold.
 */
package app.website.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable

@Composable
private fun ContentComposable(
    state: EditWebsiteUiState,
    onItemClick: (EditWebsiteUiState.SuggestedDomain) -> Unit,
    onBack: () -> Unit,
    onTextChange: (String) -> Unit,
    onPairChange: (String, String) -> Unit,
    onAction: () -> Unit,
    scaffoldState: ScaffoldState,
    contentPadding: a1.x_2,
    onDismiss: () -> Unit
) {
    // The arguments are positional and onBack, onAction and onDismiss share one function type, so
    // reordering them here would still compile but route calls to the wrong handler.
    EditWebsiteScaffold(
        state,
        onItemClick,
        onBack,
        onTextChange,
        onPairChange,
        onAction,
        scaffoldState,
        contentPadding,
        onDismiss
    )
}
