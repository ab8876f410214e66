/*
 * Renders a coupon details screen from a TalraNorState. CouponDetailsRoute collects the view
 * model's UI state and builds callbacks for going back, opening a link, sharing and acknowledging
 * messages, then passes them to CouponDetailsScreen. The screen lays out a top bar, a lazy list
 * filled by CouponDetailsListBuilder and a centered progress indicator while loading, and shows
 * any pending UI message in a snackbar. State flows down from the view model, and user actions go
 * back up only through the callbacks.
 */
package talraNor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.alveza.mhcpanel.feature_customers.ui.util.TalraNorState
import app.deeplink.DeeplinkNavigator
import customer.coupon.details.CustomerCouponDetailsViewModel

@Composable
fun CouponDetailsScreen(
    state: TalraNorState,
    onCouponClick: () -> Unit,
    onOpenSellerWebsite: () -> Unit,
    onShareCoupons: () -> Unit,
    onUiMessageShown: (Long) -> Unit
) {
    // Remembered across recompositions so the snackbar host keeps its queue while the state
    // changes.
    val scaffoldState = rememberScaffoldState()
    val uiMessage = state.uiMessage
    val context = LocalContext.current
    if (uiMessage != null) {
        // Show the message in the snackbar, then report it as shown
        LaunchedEffect(uiMessage) {
            scaffoldState.snackbarHostState.showSnackbar(uiMessage.message.asString(context))
            onUiMessageShown(uiMessage.messageId)
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            CouponDetailsTopBar(
                onBackClick = onCouponClick,
                onShareClick = onOpenSellerWebsite
            )
        },
        backgroundColor = MaterialTheme.colors.background
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.Center
        ) {
            CouponDetailsList(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onShareCoupons = onShareCoupons
            )
            // Emitted after the list so it draws on top of it, centered by the Box alignment.
            if (state.loading) {
                CircularProgressIndicator()
            }
        }
    }
}

@Composable
fun CouponDetailsList(
    modifier: Modifier = Modifier,
    state: TalraNorState,
    onShareCoupons: () -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(0.dp, 16.dp, 0.dp, 0.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The builder object is invoked with this LazyListScope to add the list items.
        CouponDetailsListBuilder(state, onShareCoupons)(this)
    }
}

@Composable
internal fun CouponDetailsRoute(
    viewModel: CustomerCouponDetailsViewModel,
    navController: NavController,
    actionHandler: DeeplinkNavigator
) {
    // Kept as a State object rather than its value so the share callback can read it later.
    // Collection runs only while the lifecycle is at least started.
    val stateHolder = viewModel.uiState.collectAsStateWithLifecycle()
    val state by stateHolder
    // The share callback reads the state holder when tapped, so it shares the current coupon.
    CouponDetailsScreen(
        state = state,
        onCouponClick = { navController.popBackStack() },
        onOpenSellerWebsite = OpenLinkCallback(actionHandler),
        onShareCoupons = ShareCouponCallback(viewModel, stateHolder),
        onUiMessageShown = { viewModel.onUiMessageShown(it) }
    )
}

@Composable
fun CouponDetailsTopBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onBackground
    ) {
        IconButton(onClick = onBackClick) {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
        // An empty text weighted to take all free width pushes the share button to the right end.
        Text(text = "", modifier = Modifier.weight(1f))
        TextButton(onClick = onShareClick) {
            Icon(imageVector = Icons.Default.Share, contentDescription = null)
        }
    }
}
