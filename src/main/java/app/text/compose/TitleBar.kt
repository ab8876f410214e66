/*
 * Draws a single-row header with a title from a string resource and a close button at the end that
 * calls onClose. Layout and padding come from the caller's modifier.
 */
package app.text.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun TitleBar(modifier: Modifier, @StringRes title: Int, onClose: () -> Unit) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // weight(1f) lets the title take all the width the button does not use, which keeps the
        // button at the trailing edge.
        Text(
            text = stringResource(title),
            style = MaterialTheme.typography.h6,
            modifier = Modifier.weight(1f),
        )
        // contentDescription is a fixed English "Close" for screen readers and is not read from
        // resources like the title.
        IconButton(onClick = onClose) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Close",
                tint = MaterialTheme.colors.onBackground
            )
        }
    }
}
