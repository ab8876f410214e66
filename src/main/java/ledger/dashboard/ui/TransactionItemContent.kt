/*
 * Draws one ledger transaction as a card. The top row holds the title with a trailing chevron
 * icon, and the bottom row holds the amount and the time side by side. The caller's modifier is
 * applied only to the card, and the click handler parameter is not referenced in the body.
 */
package ledger.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState
import com.alveza.mhcpanel.feature_ledger.R
import ledger.dashboard.LedgerAction

/*
 * TransactionItemContent.kt: 'LedgerDashboard' Transaction Item (Card) Composable.
 */

// Ledger Dashboard Transaction Item Composable.
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun transactionRow(
    modifier: Modifier,
    transaction: LedgerTransactionViewState.Transaction,
    handleTransactionClick: (LedgerAction) -> Unit
) {
    // Size, click or outer padding set by the caller apply to the whole card, because the inner
    // layouts build their own fresh modifiers.
    Card(modifier = modifier) {
        // The column has no end padding. Each row adds its own end padding instead: 8dp on the
        // chevron row and 16dp on the amount row, so the chevron sits nearer the card edge than
        // the time text.
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Title and Chevron.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(end = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A weight of 1f gives the title all the width left after the chevron and the 16dp
                // gap, so a long title takes less room instead of pushing the icon out.
                Text(
                    modifier = Modifier.weight(1f),
                    text = transaction.title,
                    style = MaterialTheme.typography.subtitle2,
                )

                // The icon is loaded from the ic_chevron_right vector drawable, and its fixed
                // description is what accessibility services read.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                    contentDescription = "Ledger Dashboard Transaction Chevron",
                )
            }

            // Amount and Time.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two 0.5f weights split the width left after the 16dp gap evenly between
                // amount and time. The amount is tinted with the color resource from detailsColor.
                Text(
                    modifier = Modifier.weight(0.5f),
                    text = transaction.txnAmountWithPrefix,
                    style = MaterialTheme.typography.body2,
                    color = colorResource(id = transaction.detailsColor),
                    fontWeight = FontWeight.SemiBold
                )

                // TextAlign.End right-aligns the time within its half, so it ends 16dp in from the
                // card edge.
                Text(
                    modifier = Modifier.weight(0.5f),
                    text = transaction.txnTime,
                    style = MaterialTheme.typography.caption,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}
