/*
 * Shows a label above a value, both centered in a padded column. The label comes from a string
 * resource id, and the value is shown as given in a green, medium-weight style.
 */
package ledger.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_ledger.R

/**
 * label is an Android string resource id, not a number to display, because it goes straight to
 * stringResource.
 */
@Composable
fun LabeledValueRow(
    label: Int,
    value: String,
) {
    // Pads 16dp on every side and leaves 4dp between the two texts.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(label),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2,
        )
        // The value is neither localized nor formatted here, so callers pass it ready to display.
        Text(
            text = value,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.green_700_v2),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
    }
}
