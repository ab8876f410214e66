/*
 * Draws SuggestionsHeader with the given modifier and nothing else.
 */
package app.website.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ActionButtonUpdater(
    modifier: Modifier,
) {
    SuggestionsHeader(modifier)
}
