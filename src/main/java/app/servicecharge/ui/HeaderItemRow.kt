/*
 * Draws a Header item by handing it and the modifier to PosterBanner.
 */
package app.servicecharge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HeaderItemRow(modifier: Modifier, desc: UnlockPostersItem.Header) {
    PosterBanner(modifier = modifier, item = desc)
}
