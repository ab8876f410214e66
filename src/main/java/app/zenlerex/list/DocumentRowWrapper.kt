/*
 * Draws one document row: a title, a coloured status chip beside it, a description underneath and
 * a trailing chevron. The title and description are string resource ids held on the document. The
 * status integer sets the chip's colour and its label in two separate lookups. These two lookups
 * do not match up one to one, so one status can pair a label with a colour that the other lookup
 * gives to a different status.
 */
package app.zenlerex.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.fenranix.R

@Composable
internal fun DocumentRow(document: ZenleRexViewState.Document) {
    Row(
        modifier = Modifier
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text column all width left over after the fixed-size chevron, which
        // keeps the chevron at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(document.title),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.body1,
                )
                // Status chip colour and label by document status
                val statusColor = when (document.status) {
                    // Status -1 falls to the else branch here, so a rejected document gets the
                    // sunglow colour with the rejected label. A status such as 0 or 3 gets sunglow
                    // with the pending label.
                    1 -> R.color.cobalt_clue
                    2 -> R.color.green_700_v2
                    else -> R.color.sunglow
                }
                // The background comes before the padding, so the circle-shaped fill also covers
                // the 4dp horizontal padding around the label.
                val statusModifier = Modifier
                    .background(colorResource(statusColor), CircleShape)
                    .padding(horizontal = 4.dp)
                val statusText = when (document.status) {
                    -1 -> R.string.store_documents_action_rejected
                    1 -> R.string.store_documents_action_uploaded
                    2 -> R.string.store_documents_action_verified
                    else -> R.string.store_documents_action_pending
                }
                Text(
                    text = stringResource(statusText),
                    modifier = statusModifier,
                    color = colorResource(R.color.white),
                    style = MaterialTheme.typography.overline,
                )
            }
            Text(
                text = stringResource(document.desc),
                style = MaterialTheme.typography.caption,
            )
        }
        // The content description is a fixed English string and is not read from resources.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
            contentDescription = "chevron right",
        )
    }
}
