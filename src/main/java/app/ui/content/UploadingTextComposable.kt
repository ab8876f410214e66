/*
 * Draws the start-upload button's label inside its row. When uploading is false, a 24dp grey
 * spinner and an 8dp gap come before the in-progress text. When it is true, only the start-upload
 * text appears. The caller's modifier is applied to the text alone.
 */
package app.ui.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_inventory.R

@Composable
fun RowScope.UploadingTextComposable(
    uploading: Boolean,
    modifier: Modifier,
) {
    // A spinner is shown while the button is not enabled
    if (!uploading) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = colorResource(id = R.color.grey_450),
            strokeWidth = 2.dp,
        )
        Spacer(modifier = Modifier.width(8.dp))
    }
    // Only the string resource changes between the two states. The text style and modifier stay
    // the same.
    val text = stringResource(
        id = if (uploading) {
            R.string.store_inventory_bulk_upload_attachment_start_upload
        } else {
            R.string.store_inventory_bulk_upload_attachment_start_uploading
        }
    )
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.subtitle2,
    )
}
