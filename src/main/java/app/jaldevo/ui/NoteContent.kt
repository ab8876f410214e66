/*
 * Renders only a RoundedDivider, using the caller's modifier unchanged.
 */
package app.jaldevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun NoteContent(modifier: Modifier) {
    RoundedDivider(modifier)
}
