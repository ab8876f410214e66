/*
 * Builds a Jetpack Compose customer profile screen with a contact card, reminder actions, business
 * and coupon totals, and a list of recent reminders. CustomerProfileRoute collects the view
 * model's state and turns screen events into navigation or view model calls. CustomerProfileScreen
 * holds only local UI state, the menu popup and the scaffold's snackbar. It passes the one state
 * object down through CustomerProfileContent to stateless composables. Deleting takes two steps:
 * the menu asks for it, and the route's confirm dialog does it.
 */
package customerprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.alveza.mhcpanel.data.models.response.customers.CustomerProfileResponse
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.feature_customers.R
import app.text.compose.AppTopBar
import app.text.compose.annotatedStringOf
import components.shimmer as loadingPlaceholder
import app.ui4.ConfirmDialog
import navigation.CustomersNavigator
import navigation.navigateToReminderDetails
import app.coupon.ui.ReminderItemCard
import theme.cardShape
import theme.actionShape as textShape
import app.customerprofile.nav.CustomerProfileViewModel

/**
 * Shows a no-orders string when the date is null, and otherwise formats the date into the
 * last-order string.
 */
@Composable
fun LastOrderText(
    modifier: Modifier,
    lastOrderDate: String?
) {
    val message = if (lastOrderDate == null) {
        stringResource(id = R.string.customer_profile_last_order_received_no_orders)
    } else {
        stringResource(id = R.string.customer_profile_last_order_received, lastOrderDate)
    }
    Text(
        text = message,
        modifier = modifier,
        color = colorResource(id = R.color.grey_450),
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.caption
    )
}

/**
 * A tappable tile with an icon and a title, plus an optional caption for the last reminder date.
 * Colours and icons are passed as resource ids and resolved here with colorResource and
 * vectorResource.
 */
@Composable
fun ReminderCard(
    modifier: Modifier,
    lastReminderDate: String,
    iconRes: Int,
    titleRes: Int,
    contentColor: Int,
    backgroundColor: Int,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The order of the modifiers matters. background paints the shape, clip then bounds the
        // clickable ripple to that same shape, and padding comes after clickable so the whole 12dp
        // margin still takes touches. When enabled is false the row is drawn but ignores taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = backgroundColor), cardShape())
                .clip(cardShape())
                .clickable(enabled = enabled, onClick = onClick)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = iconRes),
                contentDescription = "Icon Res",
                tint = colorResource(id = contentColor)
            )
            Text(
                text = annotatedStringOf(stringResource(id = titleRes)),
                color = colorResource(id = contentColor),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.body1
            )
        }
        // A blank date hides the caption entirely, so a customer who never got this reminder type
        // sees only the tile.
        if (lastReminderDate.isNotBlank()) {
            Text(
                text = stringResource(id = R.string.customer_profile_last_reminder_date, lastReminderDate),
                color = colorResource(id = R.color.grey_450),
                style = MaterialTheme.typography.overline
            )
        }
    }
}

/**
 * Stateless screen body that turns uiState into UI and reports every user action through the
 * callbacks. The only state it owns is whether the overflow menu is open.
 */
@Composable
fun CustomerProfileScreen(
    uiState: CustomerProfileUiState,
    onBackClick: () -> Unit,
    onMessageShown: (Long) -> Unit,
    onSendReminderClick: (Boolean) -> Unit,
    onPhoneClick: (String) -> Unit,
    onReminderClick: (DueReminderResponse.Item) -> Unit,
    onViewAllRemindersClick: (String, String) -> Unit,
    onShareClick: (CustomerProfileUiState) -> Unit,
    onDeleteClick: (CustomerProfileResponse) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val uiMessage = uiState.uiMessage
    val context = LocalContext.current

    // Shows the pending message as a snackbar, then reports it as shown.
    if (uiMessage != null) {
        // The effect is keyed on the message object, so a new message restarts it and cancels a
        // snackbar still running. showSnackbar suspends until the snackbar is dismissed or times
        // out. onMessageShown therefore fires only after the user has had the chance to see it,
        // which lets the owner clear it by id.
        LaunchedEffect(uiMessage) {
            scaffoldState.snackbarHostState.showSnackbar(uiMessage.message.asString(context))
            onMessageShown(uiMessage.messageId)
        }
    }

    // remember keeps this only for as long as the composable stays in the composition. A closed or
    // reopened screen starts with the menu hidden.
    var showMenu by remember { mutableStateOf(false) }

    if (showMenu) {
        // Anchored to the window's top-end corner. The menu's own padding pushes it 56dp down and
        // 16dp in from that corner. Tapping outside calls onDismissRequest, which closes it.
        Popup(
            alignment = Alignment.TopEnd,
            onDismissRequest = { showMenu = false }
        ) {
            // Each action closes the menu before it calls out. Delete runs only when a customer is
            // loaded, and it passes that customer object through.
            ProfileMenu(
                modifier = Modifier.padding(top = 56.dp, end = 16.dp),
                onShareClick = {
                    showMenu = false
                    onShareClick(uiState)
                },
                onDeleteClick = {
                    showMenu = false
                    uiState.customer?.let(onDeleteClick)
                }
            )
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            AppTopBar(
                modifier = Modifier.fillMaxWidth(),
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = R.string.empty_string,
                backgroundColor = Color.White,
                elevation = 0.dp,
                onBack = onBackClick,
                actions = {
                    IconButton(
                        onClick = { showMenu = true },
                        enabled = uiState.customer != null
                    ) {
                        Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding()),
            contentAlignment = Alignment.Center
        ) {
            // Only the bottom scaffold inset is applied to the box. The content is pinned to the
            // top centre instead of the box's default centre alignment.
            CustomerProfileContent(
                modifier = Modifier.align(Alignment.TopCenter),
                uiState = uiState,
                onPhoneClick = onPhoneClick,
                onSendReminderClick = onSendReminderClick,
                onReminderClick = onReminderClick,
                onViewAllRemindersClick = onViewAllRemindersClick
            )
        }
    }
}

/**
 * The name and number text is on the left and a call button on the right. A blank value means the
 * data has not arrived yet, so it switches on the placeholder modifier.
 */
@Composable
fun CustomerContactRow(
    modifier: Modifier,
    name: String,
    mobileNumber: String,
    onPhoneClick: (String) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the icon button does not use, which keeps
        // the call button at the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The minimum widths keep each placeholder visible while its text is blank. Without
            // them an empty string would measure to zero width. A long name is cut to one line
            // with an ellipsis.
            Text(
                text = name,
                modifier = Modifier
                    .widthIn(min = 120.dp)
                    .loadingPlaceholder(name.isBlank()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h6
            )
            Text(
                text = mobileNumber,
                modifier = Modifier
                    .widthIn(min = 60.dp)
                    .loadingPlaceholder(mobileNumber.isBlank()),
                color = colorResource(id = R.color.grey_450),
                style = MaterialTheme.typography.body1
            )
        }
        // The button stays disabled until a number exists and passes that same number to the
        // callback.
        IconButton(
            onClick = { onPhoneClick(mobileNumber) },
            enabled = mobileNumber.isNotBlank()
        ) {
            Icon(imageVector = Icons.Default.Call, contentDescription = null)
        }
    }
}

/**
 * Groups the contact row and the reminder actions in one elevated card. The two reminder tiles
 * become a single Boolean callback here: true for the due reminder and false for the refill
 * reminder.
 */
@Composable
fun CustomerDetailsCard(
    modifier: Modifier,
    uiState: CustomerProfileUiState,
    onPhoneClick: (String) -> Unit,
    onSendReminderClick: (Boolean) -> Unit
) {
    Card(
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            CustomerContactRow(
                modifier = Modifier.fillMaxWidth(),
                name = uiState.customerName,
                mobileNumber = uiState.mobileNumber,
                onPhoneClick = onPhoneClick
            )
            SendRemindersRow(
                modifier = Modifier.fillMaxWidth(),
                enabled = uiState.canSendReminders,
                onDueReminderClick = { onSendReminderClick(true) },
                onRefillReminderClick = { onSendReminderClick(false) },
                lastDueReminderDate = uiState.lastDueReminderDate,
                lastRefillReminderDate = uiState.lastRefillReminderDate
            )
        }
    }
}

/**
 * Lays out a lazy list in a fixed order: the details card, the summary card, the reminders header,
 * then one card for each recent reminder. The three fixed items are always present, even with no
 * reminders.
 */
@Composable
fun CustomerProfileContent(
    modifier: Modifier,
    uiState: CustomerProfileUiState,
    onPhoneClick: (String) -> Unit,
    onSendReminderClick: (Boolean) -> Unit,
    onReminderClick: (DueReminderResponse.Item) -> Unit,
    onViewAllRemindersClick: (String, String) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp)
    ) {
        item {
            CustomerDetailsCard(
                modifier = Modifier.fillMaxWidth(),
                uiState = uiState,
                onPhoneClick = onPhoneClick,
                onSendReminderClick = onSendReminderClick
            )
        }
        item {
            SummaryCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                totalBusiness = uiState.totalBusiness,
                couponsEnabled = uiState.couponsEnabled,
                totalAmountDue = uiState.totalAmountDue,
                totalOrders = uiState.totalOrders,
                lastOrderDate = uiState.lastOrderDate,
                couponsBusiness = uiState.couponsBusiness,
                activeCoupons = uiState.activeCoupons,
                couponsUsed = uiState.couponsUsed
            )
        }
        item {
            // The view-all link appears only when there is at least one recent reminder. When
            // tapped, it reads the customer id and name from the current state.
            RecentRemindersHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                showViewAll = uiState.recentReminders.isNotEmpty(),
                onViewAllClick = { onViewAllRemindersClick(uiState.customerId, uiState.customerName) }
            )
        }
        // isLastItem is true only for the final element. With three reminders lastIndex is 2, so
        // only the third card gets true. An empty list adds no items.
        itemsIndexed(uiState.recentReminders) { index, reminder ->
            ReminderItemCard(
                modifier = Modifier.fillMaxWidth(),
                transaction = reminder,
                onReminderClicked = onReminderClick,
                shape = cardShape(),
                isLastItem = index == uiState.recentReminders.lastIndex
            )
        }
    }
}

/**
 * Each option row and the divider get the card's measured width as a minimum, so all of them span
 * the full menu. The first composition sees a width of 0 and so no minimum. After the card is
 * measured, onSizeChanged stores its pixel width and the next composition applies it. For example,
 * if Share measures 90px and Delete 100px, the card is 100px wide, and Share's row is then widened
 * to 100px, so its tap area fills the row.
 */
@Composable
fun ProfileMenu(
    modifier: Modifier,
    onShareClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    var menuWidth by remember { mutableStateOf(0) }
    Card(
        modifier = modifier.onSizeChanged { menuWidth = it.width },
        shape = cardShape(),
        elevation = 2.dp
    ) {
        // Converts the stored pixel width to dp with the current screen density, since widthIn
        // takes dp.
        val minWidth = with(LocalDensity.current) { menuWidth.toDp() }
        Column {
            Text(
                text = "Share",
                modifier = Modifier
                    .widthIn(min = minWidth)
                    .clickable(onClick = onShareClick)
                    .padding(16.dp)
            )
            Divider(modifier = Modifier.widthIn(min = minWidth))
            Text(
                text = "Delete",
                modifier = Modifier
                    .widthIn(min = minWidth)
                    .clickable(onClick = onDeleteClick)
                    .padding(16.dp)
            )
        }
    }
}

/**
 * A section title followed by a divider that fills the rest of the line, then two equal-width
 * tiles for the due and refill reminders. A single enabled flag controls both tiles.
 */
@Composable
fun SendRemindersRow(
    modifier: Modifier,
    enabled: Boolean,
    onDueReminderClick: () -> Unit,
    onRefillReminderClick: () -> Unit,
    lastDueReminderDate: String,
    lastRefillReminderDate: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.customer_profile_send_reminder_title),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.body1
            )
            Divider(modifier = Modifier.weight(1f))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both cards use weight(1f), so each takes half of the row minus the 8dp gap.
            ReminderCard(
                modifier = Modifier.weight(1f),
                lastReminderDate = lastDueReminderDate,
                iconRes = R.drawable.ic_rupee_lighter,
                titleRes = R.string.customer_profile_due_reminder_title,
                contentColor = R.color.papaya_whip,
                backgroundColor = R.color.sunglow,
                enabled = enabled,
                onClick = onDueReminderClick
            )
            ReminderCard(
                modifier = Modifier.weight(1f),
                lastReminderDate = lastRefillReminderDate,
                iconRes = R.drawable.ic_remind_customer_capsule,
                titleRes = R.string.customer_profile_refill_reminder_title,
                contentColor = R.color.spindle,
                backgroundColor = R.color.color_primary,
                enabled = enabled,
                onClick = onRefillReminderClick
            )
        }
    }
}

/**
 * Joins the view model and navigation to the screen. It collects uiState only while the lifecycle
 * is at least started, and it maps each screen callback to a view model call or a navigator call.
 */
@Composable
internal fun CustomerProfileRoute(
    viewModel: CustomerProfileViewModel,
    navController: NavController,
    navigator: CustomersNavigator,
    onPhoneClick: (String) -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered with viewModel and navigator as keys, so the same handler instance survives
    // recompositions. A new one is built only when either key changes.
    val onShareClick: (CustomerProfileUiState) -> Unit = remember(viewModel, navigator) { WebsiteClickHandler(navigator.navigator, viewModel) }
    // uiState is a delegated local, so the lambda reads the latest state when it is clicked. The
    // flag says whether the due reminder (true) or the refill reminder (false) was chosen.
    val onSendReminderClick: (Boolean) -> Unit = { isDueReminder ->
        navigator.openSendReminder(uiState, isDueReminder)
    }
    // The dialog is always in the composition and its show flag controls whether it is visible.
    // Confirm, cancel and dismiss all reset the flag, so the dialog closes whichever way the user
    // leaves it.
    var showDeleteDialog by remember { mutableStateOf(false) }

    ConfirmDialog(
        modifier = Modifier.fillMaxWidth(),
        titleRes = R.string.customers_listing_delete_title,
        messageRes = R.string.customers_listing_delete_subtitle,
        textColor = R.string.customers_listing_delete_confirm,
        yesAction = {
            showDeleteDialog = false
            uiState.customer?.let { viewModel.deleteCustomer(it) }
        },
        buttonColor = colorResource(id = R.color.red_ribbon),
        noColor = R.string.customers_listing_delete_cancel,
        noAction = { showDeleteDialog = false },
        dismissed = { showDeleteDialog = false },
        show = showDeleteDialog
    )

    CustomerProfileScreen(
        uiState = uiState,
        onBackClick = { navController.popBackStack() },
        onMessageShown = { viewModel.onMessageShown(it) },
        onSendReminderClick = onSendReminderClick,
        onPhoneClick = onPhoneClick,
        onReminderClick = { navController.navigateToReminderDetails(it) },
        onViewAllRemindersClick = { customerId, customerName ->
            navigator.openRecentReminders(customerId, customerName)
        },
        onShareClick = onShareClick,
        onDeleteClick = { showDeleteDialog = true }
    )
}

/**
 * Lays out the totals as stacked tiles. The 2dp spacing between them leaves thin gaps that act as
 * separators. A null value means the data is still loading, so it turns on the placeholder
 * modifier for that figure. The coupon rows are shown only when couponsEnabled is true.
 */
@Composable
fun SummaryCard(
    modifier: Modifier,
    totalBusiness: Int?,
    couponsEnabled: Boolean,
    totalAmountDue: Int?,
    totalOrders: Int?,
    lastOrderDate: String?,
    couponsBusiness: Int?,
    activeCoupons: Int?,
    couponsUsed: Int?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Two equal-weight tiles side by side: total business on the left and total amount due on
        // the right, each with a caption above a bold figure.
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(colorResource(id = R.color.porcelain))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.customer_profile_total_business),
                    color = colorResource(id = R.color.grey_450),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.caption
                )
                // Prefixes the figure with a currency sign. While the value is null, the
                // placeholder is active over this text.
                Text(
                    text = "\u20b9 " + totalBusiness,
                    modifier = Modifier.loadingPlaceholder(totalBusiness == null),
                    color = colorResource(id = R.color.green_700_v2),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.subtitle1
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(colorResource(id = R.color.porcelain))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.customer_profile_total_amount_due),
                    color = colorResource(id = R.color.grey_450),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.caption
                )
                Text(
                    text = "\u20b9 " + totalAmountDue,
                    modifier = Modifier.loadingPlaceholder(totalAmountDue == null),
                    color = colorResource(id = R.color.sunglow),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
        // SpaceBetween, with weight(1f) on the caption, pushes the order count to the right edge.
        Row(
            modifier = Modifier
                .background(colorResource(id = R.color.porcelain))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(id = R.string.customer_profile_total_orders),
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.grey_450),
                style = MaterialTheme.typography.caption
            )
            Text(
                text = totalOrders.toString(),
                modifier = Modifier.loadingPlaceholder(totalOrders == null),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.body1
            )
        }
        // With coupons disabled these three rows are left out entirely, and the last-order strip
        // follows the total orders row directly.
        if (couponsEnabled) {
            Row(
                modifier = Modifier
                    .background(colorResource(id = R.color.porcelain))
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.customer_profile_business_through_coupons),
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = R.color.grey_450),
                    style = MaterialTheme.typography.caption
                )
                Text(
                    text = "\u20b9 " + couponsBusiness,
                    modifier = Modifier.loadingPlaceholder(couponsBusiness == null),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.body1
                )
            }
            Row(
                modifier = Modifier
                    .background(colorResource(id = R.color.porcelain))
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.customer_profile_total_active_coupons),
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = R.color.grey_450),
                    style = MaterialTheme.typography.caption
                )
                Text(
                    text = activeCoupons.toString(),
                    modifier = Modifier.loadingPlaceholder(activeCoupons == null),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.body1
                )
            }
            // The last coupon row uses the theme surface colour, while the rows above it use
            // porcelain.
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.customer_profile_total_coupons_used),
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = R.color.grey_450),
                    style = MaterialTheme.typography.caption
                )
                Text(
                    text = couponsUsed.toString(),
                    modifier = Modifier.loadingPlaceholder(couponsUsed == null),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.body1
                )
            }
        }
        // Always shown, as a full-width strip that ends the summary, with or without coupons.
        LastOrderText(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.grey_250))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            lastOrderDate = lastOrderDate
        )
    }
}

/**
 * Section title with an optional view-all link. The title's weight(1f) pushes the link to the end
 * of the row.
 */
@Composable
fun RecentRemindersHeader(
    modifier: Modifier,
    showViewAll: Boolean,
    onViewAllClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.customer_profile_recent_reminders_title),
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.body1
        )
        if (showViewAll) {
            // clip comes before clickable, so the press ripple follows the text shape and not a
            // plain rectangle.
            Text(
                text = stringResource(id = R.string.customer_profile_view_all_recent_reminders),
                modifier = Modifier
                    .clip(textShape())
                    .clickable(onClick = onViewAllClick),
                color = MaterialTheme.colors.primary,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.body2
            )
        }
    }
}
