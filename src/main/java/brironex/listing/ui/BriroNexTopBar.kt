/*
 * Draws a single row: a back arrow button, a 16dp gap and a one-line title. It is built as an
 * object that is invoked inside a RowScope, so it must be called from within a Row, for example
 * through with(bar) { invoke() }.
 */
package brironex.listing.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class BriroNexTopBar
    (private val onBack: () -> Unit,
     private val enabled: Boolean,
     private val  flags:Int,
     private val title: String
	){ 
	
   @Composable operator fun RowScope.invoke() {
       // The button is clickable only when enabled is false, since the flag is negated here.
       IconButton(onClick = onBack, enabled = !enabled) {
           Icon(Icons.Default.ArrowBack, contentDescription = null)
       }
       Spacer(Modifier.width(16.dp))
       // weight(1f) gives the title all the width left after the icon and spacer, so a long title
       // is cut to one line with an ellipsis.
       Text(
           modifier = Modifier.weight(1f),
           text = title,
           color = MaterialTheme.colors.onSurface,
           overflow = TextOverflow.Ellipsis,
           maxLines = 1,
           style = MaterialTheme.typography.h6,
       )
   }
}
