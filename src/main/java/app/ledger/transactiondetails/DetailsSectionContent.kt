/*
 * Renders a transaction's details section as a padded column of label and value rows with thin
 * dividers between them. The purpose row always comes first and the total amount row always comes
 * last. The cash and bonus adjustment rows between them appear only when the transaction's
 * showCreditDebitItems flag is true. All text comes from the wrapped Details item and from string
 * resources, so the class keeps no state of its own.
 */
package app.ledger.transactiondetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_ledger.R

/**
 * Content of the details section: purpose, optional cash and bonus adjustments, and total amount.
 */
internal class DetailsSectionContent(
    private val item: TransactionDetailsUiItem.Details,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            SummaryItem(
                Modifier.fillMaxWidth(),
                stringResource(id = R.string.ledger_details_purpose_title),
                item.item.purpose,
            )
            Divider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp)
            // When the flag is false, one divider separates purpose from total. When it is true,
            // the order is purpose, cash, bonus, total, with three dividers between them.
            if (item.item.showCreditDebitItems) {
                SummaryItem(
                    Modifier.fillMaxWidth(),
                    stringResource(id = item.item.cashAdjustmentTitle),
                    item.item.cashWithPrefixOrDash,
                )
                Divider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp)
                SummaryItem(
                    Modifier.fillMaxWidth(),
                    stringResource(id = item.item.bonusAdjustmentTitle),
                    item.item.bonusWithPrefixOrDash,
                )
                // This divider separates the bonus row from the total row; without it those two
                // rows would touch while every other pair stays divided.
                Divider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp)
            }
            SummaryItem(
                Modifier.fillMaxWidth(),
                stringResource(id = R.string.ledger_details_total_amount_title),
                item.item.txnAmountWithPrefix,
            )
        }
    }
}
