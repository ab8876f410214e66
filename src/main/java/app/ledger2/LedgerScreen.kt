/*
 * Lays out a ledger sheet as a column: a title row with a close button, a thin divider, the
 * description, and, only when hasAdditionAction is set, a bold clickable link. Every text comes
 * from a LedgerInfo string resource. The caller's additionalAction is wired to both the close
 * button and the link.
 */
package app.ledger2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun LedgerScreen(
    modifier: Modifier = Modifier,
    ledgerInfo: LedgerInfo,
    additionalAction: () -> Unit = EmptyAction,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all width left after the icon, so a long title wraps
            // instead of pushing the close button out.
            Text(
                text = stringResource(id = ledgerInfo.titleRes),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.h6
            )
            // The close button runs only the caller's additionalAction, never
            // ledgerInfo.additionalAction.
            IconButton(onClick = additionalAction, content = LedgerComposables.closeIcon)
        }
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp
        )
        Text(
            text = stringResource(id = ledgerInfo.descRes),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body1
        )

        // When the flag is false, additionalTextRes and ledgerInfo.additionalAction are ignored
        // entirely.
        if (ledgerInfo.hasAdditionAction) {
            // clickable is applied before padding, so the 2dp vertical padding is part of the
            // tappable area.
            Text(
                modifier = Modifier
                    .clickable {
                        // The caller's handler runs first, then the one carried in ledgerInfo;
                        // with both defaults a tap does nothing.
                        additionalAction.invoke()
                        ledgerInfo.additionalAction.invoke()
                    }
                    .padding(vertical = 2.dp),
                text = stringResource(id = ledgerInfo.additionalTextRes),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.primary,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
