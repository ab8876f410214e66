/*
 * Renders a scrollable outstanding-balance list from OutstandingItem values, drawing one
 * composable per item kind: a title with a close button, an amount row, a thin divider or a pay
 * button. OutstandingItems walks the list and passes its shared onAction callback down. Each
 * interactive element calls onAction first and its own callback second. The pay button hands the
 * item's toPay value to payNowAction, and an amount row's optional link calls that amount's
 * additionalAction.
 */
package app.ledger.outstanding

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.ledger.outstanding.OutstandingItem.Amount
import app.ledger.outstanding.OutstandingItem.Cta
import app.ledger.outstanding.OutstandingItem.DividerItem
import app.ledger.outstanding.OutstandingItem.TitleItem
import com.alveza.mhcpanel.feature_ledger.R

/**
 * onAction defaults to doing nothing, so callers that only need payNowAction may omit it; entries
 * appear in the order of outstandingItems.
 */
@Composable
fun OutstandingItems(
    modifier: Modifier,
    onAction: () -> Unit = {},
    outstandingItems: List<OutstandingItem>,
    payNowAction: (Double) -> Unit,
) {
    // Content padding insets the whole list by 16dp, while spacedBy adds 16dp between neighbouring
    // entries, dividers included, so each divider has 16dp of space on both sides.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = spacedBy(16.dp),
    ) {
        // No key is given to items, so entries are identified by their position in the list.
        items(items = outstandingItems) {
            when (it) {
                is Amount -> it.amount.let {
                    // Inside let, it is the wrapped OutstandingAmount rather than the Amount item,
                    // and each of its fields is passed through to ActionRow unchanged.
                    ActionRow(
                        modifier = Modifier.fillMaxWidth(),
                        titleRes = it.titleRes,
                        value = it.value,
                        descRes = it.descRes,
                        additionalDesc = it.additionalDesc,
                        hasAdditionalAction = it.hasAdditionalAction,
                        additionalAction = it.additionalAction,
                        onAction = onAction,
                    )
                }

                // DividerItem and TitleItem are objects, so they are matched by equality instead
                // of with is.
                DividerItem -> Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 0.5.dp
                )

                is Cta -> PayNowButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onAction()
                        payNowAction(it.toPay)
                    }
                )

                // The close icon reports only through onAction, since this branch has no callback
                // of its own.
                TitleItem -> AmountTitle(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onAction,
                )
            }

        }
    }
}

/**
 * RoundedCornerShape with an Int takes a percentage, and 50 percent on every corner makes both
 * ends of the button fully round.
 */
@Composable
fun PayNowButton(
    modifier: Modifier,
    onClick: () -> Unit,
) = Button(
    onClick = onClick,
    modifier = modifier,
    shape = RoundedCornerShape(50),
    content = { Text(text = "Pay Now") },
)

@Composable
fun AmountTitle(
    modifier: Modifier,
    onClick: () -> Unit,
) = Row(
    modifier = modifier,
    horizontalArrangement = spacedBy(16.dp),
    verticalAlignment = CenterVertically,
) {
    // weight(1f) gives the title all width the close button does not use, which keeps the button
    // at the row's end.
    Text(
        text = stringResource(id = R.string.ledger_outstanding_amount_title),
        modifier = Modifier.weight(1f),
        style = MaterialTheme.typography.h6
    )

    IconButton(
        onClick = onClick,
        content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
    )
}

/**
 * descRes is always shown beneath the title and value, while additionalDesc is resolved only when
 * hasAdditionalAction is true.
 */
@Composable
fun ActionRow(
    modifier: Modifier,
    @StringRes titleRes: Int,
    value: String,
    @StringRes descRes: Int,
    @StringRes additionalDesc: Int,
    hasAdditionalAction: Boolean,
    additionalAction: () -> Unit,
    onAction: () -> Unit
) = Column(modifier = modifier, verticalArrangement = spacedBy(4.dp)) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = spacedBy(16.dp),
        verticalAlignment = CenterVertically,
    ) {
        // The weighted title fills the free width, pushing the value text to the right edge of the
        // row.
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.body1,
        )

        Text(
            text = value,
            style = MaterialTheme.typography.subtitle2
        )
    }

    Text(
        text = stringResource(id = descRes),
        style = MaterialTheme.typography.caption
    )

    // The link calls onAction before additionalAction, the same order the pay button uses.
    if (hasAdditionalAction) Row(
        modifier = Modifier.clickable(onClick = {
            onAction()
            additionalAction()
        }),
        horizontalArrangement = spacedBy(6.dp),
        verticalAlignment = CenterVertically,
    ) {
        Text(
            text = stringResource(id = additionalDesc),
            modifier = Modifier.padding(vertical = 2.dp),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.button,
        )

        // The chevron is tinted with the primary color like the link text, so both read as one
        // tappable control.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
            contentDescription = "Additional Action Icon",
            tint = MaterialTheme.colors.primary
        )
    }
}
