/*
 * Shows two stacked text lines, a bold primary line over a caption-styled secondary line. They sit
 * in a full-width column with 16dp padding and 8dp between the lines, and a null line gets a
 * loading placeholder.
 */
package app.healthid

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.shimmer as loadingPlaceholder

@Composable
fun TwoLineTextContent(primaryText: String?, secondaryText: String?) { Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        // A missing value is still rendered as text, under a placeholder
        Text(text = primaryText.toString(), modifier = Modifier.loadingPlaceholder(primaryText == null), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.body1, )

        // The secondary line follows the same rule on its own, so either line can be loading while
        // the other shows its value.
        Text(
            text = secondaryText.toString(), modifier = Modifier.loadingPlaceholder(secondaryText == null), fontWeight = FontWeight.Normal, style = MaterialTheme.typography.caption, )
    } }
