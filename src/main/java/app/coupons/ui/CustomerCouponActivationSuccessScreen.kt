/*
 * Shows the coupon activation success screen. CouponDetailsRoute collects the view model's uiState
 * and passes the current TalraNorState to CustomerCouponActivationSuccess, which draws a coupon
 * list, a full-width "Got it" button and a loading spinner. The button and the system back press
 * both run NavigateToCouponDashboardAction, and the list's action runs ShareCouponAction. A
 * pending uiMessage is shown as a snackbar, and its id is then passed back through
 * onDurationChanged.
 */
package app.coupons.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.customercoupons.CustomerCouponActivationSuccessViewModel
import app.deeplink.DeeplinkNavigator
import com.alveza.mhcpanel.feature_customers.ui.util.TalraNorState
import ui.lifecycle.compose.rememberStateWithLifecycle

@Composable
internal fun CustomerCouponActivationSuccess(
    state: TalraNorState,
    onDashboardClick: () -> Unit,
    onShareClick: () -> Unit,
    onDurationChanged: (Long) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current

    // The effect is keyed on the message object. A new message restarts it, but recomposing with
    // the same message does not show it again. When uiMessage is null, nothing is launched.
    state.uiMessage?.let { message ->
        LaunchedEffect(message) {
            scaffoldState.snackbarHostState.showSnackbar(message.message.asString(context))
            // showSnackbar suspends until the snackbar is dismissed or times out, so the id is
            // reported only after the message has been shown.
            onDurationChanged(message.messageId)
        }
    }

    // The back press is intercepted and sent to the dashboard action instead of the default back
    // behaviour.
    BackHandler(onBack = onDashboardClick)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        backgroundColor = MaterialTheme.colors.surface,
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives the list all the height the button leaves free, which keeps the
                // button pinned at the bottom.
                CouponItemsList(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state = state,
                    onAction = onShareClick,
                )
                OutlinedButton(
                    onClick = onDashboardClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .defaultMinSize(minHeight = 56.dp),
                    shape = CircleShape,
                    border = BorderStroke(1.dp, MaterialTheme.colors.primary),
                    content = GotItButtonContent.gotItButtonLambda,
                )
            }
            // The spinner is drawn after the Column inside the centered Box, so it appears over
            // the content in the middle of the screen.
            if (state.loading) {
                CircularProgressIndicator()
            }
        }
    }
}

@Composable
internal fun CouponDetailsRoute(
    viewModel: CustomerCouponActivationSuccessViewModel,
    navController: NavController,
    deeplinkNavigator: DeeplinkNavigator,
    onDurationChanged: (Long) -> Unit,
) {
    val state = rememberStateWithLifecycle(viewModel.uiState)

    // The State object itself, not its value, goes to ShareCouponAction. This way a click reads
    // the latest state rather than the one captured at this composition.
    CustomerCouponActivationSuccess(
        state = state.unwrapState,
        onDashboardClick = NavigateToCouponDashboardAction(navController),
        onShareClick = ShareCouponAction(viewModel, state),
        onDurationChanged = onDurationChanged
    )
}

internal val State<TalraNorState>.unwrapState: TalraNorState
    get() = this.value

@Composable
private fun CouponItemsList(
    modifier: Modifier = Modifier,
    state: TalraNorState,
    onAction: () -> Unit,
) {
    // CouponListContent is rebuilt only when state or onAction changes, so recompositions without
    // a change reuse the same LazyColumn content.
    val listContent = remember(state, onAction) {
        CouponListContent(state, onAction)
    }

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = listContent
    )
}
