/*
 * Draws a ledger-download sheet as a lazy list in which each LedgerDownloadItem variant becomes
 * its own row: a title row with a close icon, a selectable option row, or a pill-shaped download
 * button. The composables hold no state of their own. Selection and the button's enabled flag are
 * read from the items. The caller's two callbacks go to the close icon and the button, while each
 * option row calls its own action.
 */
package app.ledger.download

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_ledger.R

@Composable
fun DownloadOptionsList(
    modifier: Modifier,
    downloadOptions: List<LedgerDownloadItem>,
    toggleBottomSheet: () -> Unit,
    downloadLedgerAction: () -> Unit,
) {
    LazyColumn(modifier = modifier) {
        // Every item must have a distinct hashCode, because LazyColumn rejects duplicate keys.
        items(downloadOptions, key = { it.hashCode() }) { option ->
            // Each entry of the list decides which row is drawn
            when (option) {
                LedgerDownloadItem.HeaderItem -> LedgerTitleRow(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = toggleBottomSheet
                )
                is LedgerDownloadItem.Option -> LedgerItem(
                    modifier = Modifier.fillMaxWidth(),
                    option = option
                )
                is LedgerDownloadItem.Cta -> RoundedToggleButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = downloadLedgerAction,
                    enabled = option.ctaEnabled
                )
            }
        }
    }
}

/**
 * Pill-shaped download button; while enabled is false the Button ignores clicks.
 */
@Composable
fun RoundedToggleButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    // RoundedCornerShape(50) is a percentage of the button's size, so both ends are fully rounded.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(50)
    ) {
        Text(text = stringResource(id = R.string.download_ledger_title))
    }
}

@Composable
fun LedgerTitleRow(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the title take the remaining width, which pushes the close icon to
            // the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.download_ledger_title),
                style = MaterialTheme.typography.h6
            )
            // The close icon calls the same toggleBottomSheet callback that DownloadOptionsList
            // passes down.
            IconButton(onClick = onClick) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = "Close")
            }
        }
        // This divider spans the full width, unlike the option rows' divider, which is inset by
        // 16dp on each side.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.grey_400_v2),
            thickness = 0.5.dp
        )
    }
}

@Composable
fun LedgerItem(modifier: Modifier, option: LedgerDownloadItem.Option) {
    Column(modifier = modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clicking only calls option.action and changes nothing locally, so the radio shows as
            // selected only once the caller supplies an item whose isSelected is true.
            RadioButton(
                selected = option.isSelected,
                onClick = option.action,
                colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colors.primary)
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // option.title is a string resource id, not literal text.
                Text(
                    text = stringResource(id = option.title),
                    style = MaterialTheme.typography.body1
                )
                // The range caption appears only when both ends are set; if from is filled but to
                // is blank, only the title is shown. The format arguments are passed in from, then
                // to, order.
                if (option.from.isNotBlank() && option.to.isNotBlank()) {
                    Text(
                        text = stringResource(
                            id = R.string.ledger_dashboard_custom_date, option.from, option.to
                        ),
                        style = MaterialTheme.typography.caption
                    )
                }
            }
        }
        // The inset divider separates consecutive option rows.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = colorResource(R.color.grey_400_v2),
            thickness = 0.5.dp
        )
    }
}
