/*
 * Draws a row with a bold title and an uploaded-on caption stacked on the left, and a download
 * icon button on the right. The caption reads time.value during composition, so a change to that
 * State recomposes the row with the new text. The title and the click handler stay as they were
 * captured.
 */
package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_inventory.R

internal class UploadedOnRow(
    private val onClick: () -> Unit,
    private val uploadedOnText: String,
    private val time: State<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = uploadedOnText,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.body2,
                )
                Text(
                    text = stringResource(
                        R.string.store_inventory_bulk_upload_file_uploaded_on,
                        time.value,
                    ),
                    style = MaterialTheme.typography.caption,
                )
            }
            // The button passes taps to onClick unchanged and shows only the download icon.
            IconButton(
                onClick = onClick,
                content = { DownloadIconComposable() },
            )
        }
    }

}
