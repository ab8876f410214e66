/*
 * Builds the Compose pieces of the customer listing screen and the `LazyListScope` extension that
 * places them in a paged list. `CustomerListItems` walks the `LazyPagingItems` of
 * `CustomerListingViewState`. A `Header` state renders `DashboardStatsHeader`, which stacks
 * `DuesSummary`, an optional `CouponsCard`, and either a customer-count title or
 * `AddCustomersCard`. A `Customer` state gets a shape picked from its position, so consecutive
 * rows read as one rounded card. Every click callback is passed straight through from the view
 * states or the caller, and none of these functions keeps state beyond remembered derived values.
 */
package app.coupon.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.alveza.mhcpanel.data.models.response.customers.CustomerDashboardStatsResponse
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState
import com.alveza.mhcpanel.feature_customers.R
import ui.message.showLoadState
import theme.actionShape
import theme.cardShape
import formatting.formatAmount

/**
 * Circular card with a plus icon that calls `onClick` when tapped. The icon has a null content
 * description, so accessibility services treat it as decorative and the card gives no spoken label
 * of its own.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActionButton(color: Color, onClick: () -> Unit) {
    Card(
        onClick = onClick,
        shape = CircleShape,
        backgroundColor = color,
        elevation = 2.dp
    ) {
        Icon(imageVector = Icons.Default.Add, contentDescription = null)
    }
}

/**
 * Renders one due reminder with its status, amount and creation time, and hands the whole item
 * back to `onReminderClicked` when the card is tapped. `shape` and `isLastItem` come from the
 * caller, so stacked reminder cards can share rounded outer corners and dividers.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReminderItemCard(
    modifier: Modifier,
    transaction: DueReminderResponse.Item,
    onReminderClicked: (DueReminderResponse.Item) -> Unit,
    shape: Shape,
    isLastItem: Boolean
) {
    Card(
        onClick = { onReminderClicked(transaction) },
        modifier = modifier,
        shape = shape,
        elevation = 2.dp
    ) {
        Column {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Keyed on `settled`, so the choice is recomputed only when that flag changes.
                    // For example, `settled = true` picks the settled string, and `false` picks
                    // the pending string.
                    val titleRes by remember(transaction.settled) {
                        derivedStateOf {
                            if (transaction.settled) R.string.customers_reminder_settled
                            else R.string.customers_reminder_pending
                        }
                    }
                    // Same key as `titleRes`, so the icon and the title always switch together
                    // when `settled` flips.
                    val iconRes by remember(transaction.settled) {
                        derivedStateOf {
                            if (transaction.settled) R.drawable.ic_reminder_settled
                            else R.drawable.ic_reminder_pending
                        }
                    }
                    Image(
                        imageVector = ImageVector.vectorResource(id = iconRes),
                        contentDescription = "title_icon"
                    )
                    Text(
                        text = stringResource(titleRes),
                        color = if (transaction.settled) {
                            colorResource(R.color.green_700_v2)
                        } else {
                            colorResource(R.color.sunglow)
                        },
                        style = MaterialTheme.typography.subtitle2
                    )
                    // The weighted spacer takes all remaining width, which pushes the chevron to
                    // the row's end edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                        contentDescription = "Chevron Right"
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The amount is appended to the rupee sign as is, without `formatAmount`,
                    // unlike the totals in `DuesSummary`.
                    Text(
                        text = "₹" + transaction.amount,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.subtitle2
                    )
                    Text(
                        text = transaction.getReminderCreatedAtTime(),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
            // No divider is drawn under the last item, so the stack doesn't end with a stray line.
            if (!isLastItem) {
                Divider()
            }
        }
    }
}

/**
 * Prompt shown when there are no customers. Both the card itself and the action text call the same
 * `onClick`, so tapping anywhere on the card has the same effect.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddCustomersCard(modifier: Modifier, onClick: () -> Unit) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        contentColor = Color.Black,
        elevation = 2.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `weight(1f)` gives the text column all the width the image leaves over, so the image
            // keeps its intrinsic size on the right.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = stringResource(R.string.customers_add_customers_title),
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.subtitle1
                )
                Text(
                    text = stringResource(R.string.customers_add_customers_description),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.grey_450),
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.caption
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The text is clipped to `actionShape()` before `clickable`, which keeps its press
                // ripple inside that shape.
                Text(
                    text = stringResource(R.string.customers_add_customers_action),
                    modifier = Modifier
                        .clip(actionShape())
                        .clickable(onClick = onClick),
                    color = MaterialTheme.colors.primary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.button
                )
            }
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_customers_creative),
                contentDescription = "Add New Customers",
                modifier = Modifier
            )
        }
    }
}

/**
 * Shows total pending dues on every call, and a settled line only when there is a settled amount.
 * Both nullable values are handed to `formatAmount` as they come.
 */
@Composable
fun DuesSummary(modifier: Modifier, pendingDues: Double?, settledDues: Double?) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_customers_dues_remaining),
            contentDescription = "ic_due_reminder_icon_settled"
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.customers_listing_total_dues_remaining),
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.texas_rose),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.body1
                )
                Text(
                    text = "₹" + formatAmount(pendingDues),
                    color = colorResource(R.color.grey_450),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.h6
                )
            }
            // Settled amount is only shown when there is something settled
            if (settledDues != null && settledDues != 0.0) {
                // The settled amount is formatted first and then inserted into the string
                // template. For example, 150.0 becomes "₹" followed by `formatAmount(150.0)`
                // inside the settled message.
                Text(
                    text = stringResource(
                        R.string.customers_listing_total_dues_settled,
                        "₹" + formatAmount(settledDues)
                    ),
                    color = colorResource(R.color.green_700_v2),
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Gradient promo card for coupons. The brush is rebuilt from three colour resources on each
 * composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CouponsCard(modifier: Modifier, onClick: () -> Unit) {
    val gradient = Brush.linearGradient(
        colors = listOf(
            colorResource(R.color.gradient_color_1),
            colorResource(R.color.gradient_color_2),
            colorResource(R.color.gradient_color_3)
        )
    )
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp
    ) {
        // The gradient is drawn with `cardShape()`, the same shape as the card, so its corners
        // match the card's. The Row's `clickable` calls the same `onClick` as the Card.
        Row(
            modifier = Modifier
                .background(gradient, cardShape())
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = stringResource(R.string.customers_coupons_title),
                    color = MaterialTheme.colors.surface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.subtitle1
                )
                Text(
                    text = stringResource(R.string.customers_coupons_desc),
                    color = colorResource(R.color.color_primary_lighter),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.subtitle2
                )
            }
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_customers_loyality_coupons),
                contentDescription = "Customers coupons",
                modifier = Modifier.clip(RoundedCornerShape(12.dp))
            )
        }
    }
}

/**
 * Sentence-style variant of `ReminderItemCard`: status label, a message naming the customer and
 * amount, and the creation time. The same `shape` and `isLastItem` contract applies.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReminderListItem(
    modifier: Modifier,
    item: DueReminderResponse.Item,
    onClick: (DueReminderResponse.Item) -> Unit,
    shape: Shape,
    isLastItem: Boolean
) {
    val context = LocalContext.current
    // The label is resolved with `context.getString` because `stringResource` is a composable and
    // can't be called inside the non-composable `derivedStateOf` lambda.
    val statusLabel by remember(item.settled) {
        derivedStateOf {
            context.getString(
                if (item.settled) R.string.customers_reminder_settled
                else R.string.customers_reminder_pending
            )
        }
    }
    val messageRes by remember(item.settled) {
        derivedStateOf {
            if (item.settled) R.string.customers_reminder_settled_message
            else R.string.customers_reminder_pending_message
        }
    }
    // Resolved during composition with two format arguments: the customer name, then the amount
    // prefixed with the rupee sign.
    val message = stringResource(messageRes, item.customerName, "₹" + item.amount)
    Card(
        onClick = { onClick(item) },
        modifier = modifier,
        shape = shape,
        elevation = 2.dp
    ) {
        Column {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = statusLabel,
                    color = if (item.settled) {
                        colorResource(R.color.green_700_v2)
                    } else {
                        colorResource(R.color.sunglow)
                    },
                    style = MaterialTheme.typography.subtitle2
                )
                Text(
                    text = message,
                    style = MaterialTheme.typography.body2
                )
                Text(
                    text = item.getReminderCreatedAtTime(),
                    style = MaterialTheme.typography.caption
                )
            }
            if (!isLastItem) {
                Divider()
            }
        }
    }
}

/**
 * Header row of the customer list. `stats` may be null, and every field is read null-safely, so
 * the header still renders before the stats arrive.
 */
@Composable
fun DashboardStatsHeader(
    modifier: Modifier,
    stats: CustomerDashboardStatsResponse?,
    couponsEnabled: Boolean,
    onAllRemindersClicked: () -> Unit,
    onCouponsClicked: () -> Unit,
    onAddNewCustomer: () -> Unit
) {
    val totalCustomers = stats?.totalCustomers
    Column(modifier = modifier) {
        // Modifier order matters here. Background and border use `cardShape()`, and `clip` comes
        // before `clickable` so the ripple stays inside the rounded shape. Padding is applied
        // last, so it sits inside the clickable area rather than outside it.
        DuesSummary(
            modifier = Modifier
                .background(MaterialTheme.colors.surface, cardShape())
                .border(1.dp, colorResource(R.color.grey_250), cardShape())
                .clip(cardShape())
                .clickable(onClick = onAllRemindersClicked)
                .padding(16.dp),
            pendingDues = stats?.pendingDues,
            settledDues = stats?.settledDues
        )
        // The coupons card is only added when `couponsEnabled` is set.
        if (couponsEnabled) {
            CouponsCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                onClick = onCouponsClicked
            )
        }
        // Null and zero both fall through to the add prompt. For example, `stats == null` or
        // `totalCustomers == 0` shows `AddCustomersCard`, while 12 shows the "all customers" title
        // formatted with 12.
        if (totalCustomers != null && totalCustomers != 0) {
            Text(
                text = stringResource(R.string.customers_all_customers_title, totalCustomers),
                modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1
            )
        } else {
            AddCustomersCard(
                modifier = Modifier.padding(vertical = 24.dp),
                onClick = onAddNewCustomer
            )
        }
    }
}

/**
 * Adds one lazy item per paging entry. Header states become the stats header, customer states
 * become clipped `CustomerItem` rows, and any other state emits nothing. `modifier` is applied
 * only to customer rows; the header gets a plain `Modifier`. `hasHeader` must match whether index
 * 0 holds a header, because the row shapes are computed from it.
 */
fun LazyListScope.CustomerListItems(
    modifier: Modifier,
    customers: LazyPagingItems<CustomerListingViewState>,
    onClick: (ListCustomerResponse.Customer) -> Unit,
    customerOptionsClicked: (ListCustomerResponse.Customer) -> Unit = {},
    hasHeader: Boolean = false
) {
    // Items are keyed by `CustomerItemKey`, which returns `itemId`. These ids must be unique
    // across loaded items, since lazy lists reject duplicate keys. Stable keys also let rows keep
    // their state when pages load or shift.
    itemsIndexed(customers, key = CustomerItemKey) { index, state ->
        when (state) {
            is CustomerListingViewState.Header -> {
                DashboardStatsHeader(
                    Modifier,
                    state.statsResponse,
                    state.couponsEnabled,
                    state.onAllRemindersClicked,
                    state.navigateToCustomerCoupons,
                    state.onAddNewCustomer
                )
            }
            is CustomerListingViewState.Customer -> {
                // `itemCount` counts every loaded entry, including the header, so `lastIndex` is
                // the index of the final row in the list.
                val lastIndex = customers.itemCount - 1
                // The first customer row comes after the header, if there is one
                val firstIndex = if (hasHeader) 1 else 0
                // An item count of 2 with a header, or 1 without, means there is a single
                // customer, so that row gets the fully rounded card shape. Otherwise, with
                // `hasHeader` and 5 items: index 1 rounds its top corners, index 4 rounds its
                // bottom corners, and indices 2–3 stay rectangular.
                val shape = if (customers.itemCount == (if (hasHeader) 2 else 1)) {
                    cardShape()
                } else if (index == firstIndex) {
                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                } else if (index == lastIndex) {
                    RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
                } else {
                    RectangleShape
                }
                // The row is clipped with the same shape it receives, so its background and ripple
                // follow those corners. `index == lastIndex` is passed as its last-item flag.
                CustomerItem(
                    modifier.clip(shape),
                    state.customer.name,
                    state.customer.phoneNumber,
                    { onClick(state.customer) },
                    { customerOptionsClicked(state.customer) },
                    shape,
                    index == lastIndex
                )
            }
            else -> Unit
        }
    }
    // Called after the items are declared, so whatever `showLoadState` adds for the current
    // `loadState` follows the customer rows.
    showLoadState(customers.loadState)
}
