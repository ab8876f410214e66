/*
 * Draws the customer coupon dashboard. CouponsDashboardScreen collects the view model's UI state
 * and its paged coupons, turns navigation, sharing and snackbar messages into callbacks, and hands
 * everything to CouponsScaffold. CouponsScaffold draws the top bar and CouponsList, with a spinner
 * on top while the state is loading. CouponsList stacks the buy button, the counters, an
 * empty-state notice and one CouponItem per loaded coupon in a single lazy column. LabeledValue
 * and CouponStats show counts and draw a placeholder in any cell whose count is still null.
 */
package app.coupons.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import theme.cardShape
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListPurchasedCustomerCouponsResponse.PurchasedCustomerCoupon
import com.alveza.mhcpanel.feature_customers.R
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ui.lifecycle.compose.flowWithLifecycle
import app.deeplink.DeeplinkNavigator
import app.text.compose.AppTopBar
import components.shimmer
import os.CustomerCouponDashboardViewModel

/**
 * Holds no state of its own: every user action goes out through the given callbacks, and snackbars
 * appear through the ScaffoldState supplied by the caller.
 */
@Composable
internal fun CouponsScaffold(
    uiState: CustomerCouponDashboardUiState,
    onBack: () -> Unit,
    onBuyCoupons: () -> Unit,
    onCouponClick: (PurchasedCustomerCoupon) -> Unit,
    onShareCoupon: (PurchasedCustomerCoupon) -> Unit,
    coupons: LazyPagingItems<PurchasedCustomerCoupon>,
    snackbarHostState: ScaffoldState
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = snackbarHostState,
        topBar = {
            AppTopBar(
                modifier = Modifier.fillMaxWidth(),
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = R.string.coupons_dashboard_top_bar_title,
                onBack = onBack
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = it.calculateBottomPadding()),
                contentAlignment = Alignment.Center
            ) {
                // The Box stacks its children, so the list keeps its place and the spinner below
                // is drawn centered on top of it; only the scaffold's bottom inner padding is
                // applied to the Box.
                CouponsList(
                    modifier = Modifier.fillMaxSize(),
                    uiState = uiState,
                    onBuyCoupons = onBuyCoupons,
                    onCouponClick = onCouponClick,
                    onShareCoupon = onShareCoupon,
                    coupons = coupons
                )
                // This follows the view model's loading flag, not the paging load state, so
                // fetching a page of coupons shows no spinner by itself.
                if (uiState.loading) {
                    CircularProgressIndicator()
                }
            }
        }
    )
}

/**
 * Lays out the coupon code on the left and a share button on the right. The share button is its
 * own clickable, so it still works on expired coupons even though the card itself is disabled.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CouponItem(
    modifier: Modifier,
    coupon: PurchasedCustomerCoupon,
    onClick: () -> Unit,
    onShare: (PurchasedCustomerCoupon) -> Unit
) {
    // Expired coupons are shown but cannot be opened
    Card(
        onClick = onClick,
        modifier = modifier,
        enabled = !coupon.expired,
        shape = RoundedCornerShape(12.dp),
        elevation = 2.dp
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null code shows as empty text, and weight(1f) gives the text all the width the
            // icon does not use, which keeps the share button at the far end.
            Text(
                text = coupon.code.orEmpty(),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.subtitle1
            )
            IconButton(onClick = { onShare(coupon) }) {
                Icon(imageVector = Icons.Default.Share, contentDescription = null)
            }
        }
    }
}

/**
 * The buy button and the counters are fixed leading items, so they show even when there are no
 * coupons; the empty notice and the coupon rows come after them.
 */
@Composable
fun CouponsList(
    modifier: Modifier,
    uiState: CustomerCouponDashboardUiState,
    onBuyCoupons: () -> Unit,
    onCouponClick: (PurchasedCustomerCoupon) -> Unit,
    onShareCoupon: (PurchasedCustomerCoupon) -> Unit,
    coupons: LazyPagingItems<PurchasedCustomerCoupon>
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            ActionButton(Modifier.fillMaxWidth(), onBuyCoupons)
        }
        // The counters show a loading placeholder until the dashboard's counters arrive.
        item {
            // When dashboardStats is null, all three arguments are null; the value returned by
            // DashboardCountsContent is then called to emit the counters.
            val counters = uiState.dashboardStats
            DashboardCountsContent(counters?.business, counters?.customers, counters?.orders)()
        }
        // The notice needs both zero loaded coupons and loading false. For example, with itemCount
        // 0 and loading true only the spinner appears; once loading turns false with itemCount
        // still 0, the notice appears.
        if (coupons.itemCount == 0 && !uiState.loading) {
            item {
                EmptyCoupons(Modifier.fillMaxWidth())
            }
        }
        items(coupons) { coupon ->
            if (coupon != null) {
                CouponItem(
                    modifier = Modifier.fillMaxWidth(),
                    coupon = coupon,
                    onClick = { onCouponClick(coupon) },
                    onShare = onShareCoupon
                )
            }
        }
    }
}

/** A title above a value; while the value is null a loading placeholder is drawn over it. */
@Composable
fun LabeledValue(
    modifier: Modifier,
    title: String,
    value: String?,
    backgroundColor: Color = Color.Unspecified,
    titleColor: Color = Color.Unspecified,
    valueColor: Color = Color.Unspecified
) {
    // The background is applied before the padding, so the color also fills the 16dp padded area
    // around the title and the value.
    Column(
        modifier = modifier
            .background(backgroundColor)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = titleColor,
            style = MaterialTheme.typography.body2
        )
        Text(
            text = value.toString(),
            modifier = Modifier.shimmer(visible = value == null),
            color = valueColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.h5
        )
    }
}

/**
 * Splits the card into three equal cells with weight(1f). Each count is turned into a string, and
 * a null count stays null, so only that cell shows the placeholder.
 */
@Composable
fun CouponStats(
    modifier: Modifier,
    totalCoupons: Int?,
    activeCoupons: Int?,
    expiredCoupons: Int?
) {
    Card(
        modifier = modifier,
        shape = cardShape(),
        border = BorderStroke(1.dp, MaterialTheme.colors.onSurface),
        elevation = 2.dp
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            LabeledValue(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.coupons_dashboard_total_coupons),
                value = totalCoupons?.toString()
            )
            LabeledValue(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.coupons_dashboard_active_coupons),
                value = activeCoupons?.toString()
            )
            LabeledValue(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.coupons_dashboard_expired_coupons),
                value = expiredCoupons?.toString()
            )
        }
    }
}

/**
 * Shows an illustration above a centered message that is limited to 80% of the width, so long text
 * wraps inside the column.
 */
@Composable
fun EmptyCoupons(modifier: Modifier) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_customer_coupons_empty),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.coupons_dashboard_empty_coupons),
            modifier = Modifier.fillMaxWidth(0.8f),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Connects the view model to the stateless scaffold. UI state is collected with lifecycle
 * awareness, and the coupon pager is collected into LazyPagingItems for the list.
 */
@Composable
fun CouponsDashboardScreen(
    viewModel: CustomerCouponDashboardViewModel,
    navController: NavController,
    screenHelper: DeeplinkNavigator
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val coupons = flowWithLifecycle(viewModel.purchasedCouponsPager).collectAsLazyPagingItems()
    val scaffoldState = rememberScaffoldState()
    val message = uiState.message
    val context = LocalContext.current
    // The effect below is added to the composition only while a message is pending; when the
    // message goes back to null, the effect leaves the composition and its coroutine is cancelled.
    if (message != null) {
        // Keyed on the message, so a new message cancels the running effect and starts a new one.
        // showSnackbar suspends until the snackbar is dismissed or times out, so onUiMessageShown
        // runs only after that. A cancelled effect never reports its message as shown.
        LaunchedEffect(message) {
            scaffoldState.snackbarHostState.showSnackbar(message.message.asString(context))
            viewModel.onUiMessageShown(message.messageId)
        }
    }
    CouponsScaffold(
        uiState = uiState,
        onBack = { navController.popBackStack() },
        onBuyCoupons = {
            navController.navigate(R.id.action_customerCouponDashboardFragment_to_buyCustomerCouponsFragment)
        },
        onCouponClick = { coupon ->
            navController.navigate(
                R.id.action_customerCouponDashboardFragment_to_customerCouponDetailsFragment,
                bundleOf("couponId" to coupon.couponId)
            )
        },
        onShareCoupon = ShareCouponAction(viewModel),
        coupons = coupons,
        snackbarHostState = scaffoldState
    )
}

/**
 * The whole card is the click target; white button-style text sits on a navy blue background.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActionButton(modifier: Modifier, onClick: () -> Unit) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = cardShape(),
        backgroundColor = colorResource(R.color.navy_blue),
        elevation = 2.dp
    ) {
        Text(
            text = stringResource(R.string.coupons_dashboard_buy_coupons),
            modifier = Modifier.padding(16.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.button
        )
    }
}
