package widgets

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Hides the element while hide holds; it keeps its place in the layout. */
fun Modifier.hideIf(hide: Boolean): Modifier = if (hide) alpha(0f) else this
