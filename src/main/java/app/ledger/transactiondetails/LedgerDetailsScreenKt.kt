/*
 * Builds a ledger transaction detail screen in Jetpack Compose. LedgerDetailsScreen reads the view
 * model's state and hands it, with the two callbacks, to LedgerDetailsContent, which works only
 * from plain state and callbacks. That content takes its top bar colour from the first Details
 * item and renders every ui item in a scrolling list, sending Details items to
 * TransactionDetailsCard and Invoices items to AdditionalInvoiceSection. A full-width outlined
 * button is fixed below the list. The primary callback is wired to the back icon and the secondary
 * one to the bottom button, both passed through unchanged.
 */
package app.ledger.transactiondetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_ledger.R
import app.service.TransactionDetailsViewModel
import ui.lifecycle.compose.rememberStateWithLifecycle
import app.text.compose.AppTopBar
import androidx.compose.ui.res.colorResource

@Composable
fun LedgerDetailsScreen(
    viewModel: TransactionDetailsViewModel,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The state is read through rememberStateWithLifecycle and delegated with by, so each read of
    // state yields the current value and a new value triggers recomposition of the content below.
    val state by rememberStateWithLifecycle(viewModel.state)

    LedgerDetailsContent(
        state = state,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick
    )
}

@Composable
internal fun LedgerDetailsContent(
    state: TransactionDetailsViewState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // Only the first Details item drives the colour. For example, [Invoices, Details(colour X)]
    // gives X, while a list with no Details item, or an empty list, gives null here.
    val transactionItem = state.uiItems.filterIsInstance<TransactionDetailsUiItem.Details>().firstOrNull()
    // The elvis operator covers a missing Details item and a null item alike, falling back to
    // green_700_v2.
    val detailsColor = transactionItem?.item?.detailsColor ?: R.color.green_700_v2

    // The top bar uses the same colour resource as the header background in TransactionDetailsCard
    // and has zero elevation, so no shadow is drawn between the bar and that header.
    Scaffold(
        topBar = {
            AppTopBar(
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = R.string.empty_string,
                backgroundColor = colorResource(detailsColor),
                iconTint = MaterialTheme.colors.surface,
                elevation = 0.dp,
                onBack = onPrimaryClick
            )
        }
    ) { innerPadding ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // weight(1f) gives the list only the height left over after the footer Box is
            // measured. Without it the list could claim the whole column and push the button out
            // of view.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // No key is supplied, so items are identified by position and rendered in the
                // order they appear in uiItems.
                items(state.uiItems) { item ->
                    when (item) {
                        is TransactionDetailsUiItem.Details ->
                            TransactionDetailsCard(
                                modifier = Modifier.fillMaxWidth(),
                                item = item
                            )

                        is TransactionDetailsUiItem.Invoices ->
                            AdditionalInvoiceSection(
                                modifier = Modifier.fillMaxWidth(),
                                item = item
                            )
                    }
                }
            }

            // The footer sits outside the LazyColumn, so the button stays visible while the list
            // scrolls.
            Box(
                modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.surface).padding(16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                OutlinedButton(
                    onClick = onSecondaryClick,
                    modifier = Modifier.fillMaxWidth(),
                    border = BorderStroke(1.dp, MaterialTheme.colors.primary)
                ) {
                    // The button label reuses the string shown as the section heading inside
                    // TransactionDetailsCard.
                    Text(text = stringResource(R.string.ledger_details_transaction_title))
                }
            }
        }
    }
}

/**
 * Draws a coloured header with amount, title and time, and optionally post-transaction cash and
 * bonus balances. Below it come a section heading and a bordered card whose body comes from
 * DetailsSectionContent.
 */
@Composable
internal fun TransactionDetailsCard(modifier: Modifier, item: TransactionDetailsUiItem.Details) {
    val detail = item.item
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header has no top padding, so it continues directly under the top bar, which is
        // painted the same colour.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(detail.detailsColor))
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Hero Amount
            Text(
                text = detail.txnAmountWithPrefix,
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3
            )

            Text(
                text = detail.title,
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2
            )

            // Timestamp
            Text(
                text = detail.txnTime,
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )

            // When the flag is false the header ends after the timestamp, leaving only its 16dp
            // bottom padding. The divider and both balance rows appear only when it is true.
            if (detail.showPostTransactionBalanceSection) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    color = MaterialTheme.colors.onPrimary,
                    thickness = 0.5.dp
                )

                // SpaceBetween places the label at the start and the balance at the end of the
                // full-width row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.ledger_details_last_updated_cash),
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.caption
                    )

                    Text(
                        text = detail.postTransactionCashBalance,
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.caption
                    )
                }

                // The spacer separates the cash row from the bonus row. The divider's vertical
                // padding supplies the gap above the cash row.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.ledger_details_last_updated_bonus),
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.caption
                    )

                    Text(
                        text = detail.postTransactionBonusBalance,
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
        }

        Text(
            text = stringResource(R.string.ledger_details_transaction_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.body1
        )

        Card(
            modifier = Modifier.padding(horizontal = 16.dp),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, colorResource(R.color.grey_500)),
            elevation = 2.dp
        ) {
            // DetailsSectionContent returns something callable, and the trailing () invokes it
            // inside the Card. Without that call the result would be created and dropped, and the
            // card would be empty.
            DetailsSectionContent(item = item)()
        }
    }
}

@Composable
internal fun AdditionalInvoiceSection(modifier: Modifier, item: TransactionDetailsUiItem.Invoices) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        // Section Title
        Text(
            text = stringResource(R.string.ledger_details_additional_invoice_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.body1
        )

        // This card is made full width itself, unlike the details card, which sizes to its content
        // inside a centred column.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, colorResource(R.color.grey_500)),
            elevation = 2.dp
        ) {
            // The modifier received from the caller, fillMaxWidth in LedgerDetailsContent, is
            // passed on to InvoicesSectionContent. As in the details card, the returned value is
            // invoked immediately with ().
            InvoicesSectionContent(item = item, modifier = modifier)()
        }
    }
}

/**
 * Lays out one label/value pair at opposite ends of a row. highlighted changes only the label
 * style, from body2 by default to subtitle2. The value is always subtitle2 and right-aligned.
 */
@Composable
fun SummaryItem(
    modifier: Modifier,
    label: String,
    value: String,
    highlighted: Boolean = false
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = label,
            style = if (highlighted) {
                MaterialTheme.typography.subtitle2
            } else {
                MaterialTheme.typography.body2
            }
        )

        Text(
            text = value,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.subtitle2
        )
    }
}
