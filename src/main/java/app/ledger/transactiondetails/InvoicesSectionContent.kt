/*
 * Renders the invoices section as a padded, full-width column with one row per invoice. Each row
 * is titled by a formatted string resource that takes the invoice number, and it shows the
 * invoice's formatted amount. The modifier passed to the constructor styles each row, not the
 * column.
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
 * Content of the invoices section: one row per invoice, with a divider between rows.
 */
internal class InvoicesSectionContent(
    private val item: TransactionDetailsUiItem.Invoices,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            item.invoices.forEachIndexed { index, invoice ->
                SummaryItem(
                    modifier.fillMaxWidth(),
                    stringResource(id = R.string.ledger_details_invoice_title, invoice.number),
                    invoice.formattedAmount,
                    true,
                )
                // This check puts dividers only between rows. For example, three invoices get
                // dividers after indexes 0 and 1. An empty list renders only the padded, empty
                // column.
                if (index != item.invoices.size - 1) {
                    Divider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp)
                }
            }
        }
    }
}
