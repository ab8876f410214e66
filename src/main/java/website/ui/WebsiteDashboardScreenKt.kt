/*
 * Builds the website dashboard screen in Compose. WebsiteDashboardScreen reads view state and
 * snackbar messages from the view model and shows each message through the scaffold's snackbar
 * host. It passes the state and the view model's submitActions as the single action callback to
 * WebsiteDashboardScreenContent. That content is a Scaffold whose back-arrow top bar sends
 * NavigateBack and whose body hands state and events on to WebsiteListContentWrapper. The card and
 * traffic composables render individual dashboard items, and tapping a banner card emits an
 * OpenLink event.
 */
package website.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_website.R
import app.text.compose.AppTopBar
import app.mappings.ErrorCodeMapper.getErrorMessageRes as errorMessageRes
import ui.lifecycle.compose.rememberStateWithLifecycle
import app.snackbar.SnackBarMessage
import theme.cardShape
import app.website.dashboard.WebsiteDashboardViewModel

@Composable
fun WebsiteDashboardScreenContent(
    uiState: WebsiteDashboardViewState,
    onAction: (ShareMessageEvent) -> Unit,
    scaffoldState: ScaffoldState,
) {
    // The Scaffold's inner padding is applied to the list so that list content starts below the
    // top bar instead of under it.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppTopBar(
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = R.string.website_dashboard_title,
                onBack = { onAction(ShareMessageEvent.NavigateBack) },
            )
        },
    ) { paddingValues ->
        DashboardList(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            uiState = uiState,
            onEvent = onAction,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DashboardCard(
    modifier: Modifier,
    item: WebsiteDashboardItem.WebsiteBannerItem,
    onAction: (ShareMessageEvent) -> Unit,
) {
    Card(
        onClick = { onAction(ShareMessageEvent.OpenLink("https://" + item.websiteDomain)) },
        modifier = modifier,
        shape = cardShape(),
        border = BorderStroke(1.dp, MaterialTheme.colors.primary),
        backgroundColor = MaterialTheme.colors.surface,
        elevation = 2.dp,
    ) {
        Text(text = item.websiteDomain, modifier = Modifier.padding(16.dp))
    }
}

@Composable
fun DashboardList(
    modifier: Modifier,
    uiState: WebsiteDashboardViewState,
    onEvent: (ShareMessageEvent) -> Unit,
) {
    // State and the event callback are forwarded unchanged, so every list event reaches the same
    // handler as the top bar's back action.
    WebsiteListContentWrapper(modifier, uiState, onEvent)
}

@Composable
fun DashboardBackground(modifier: Modifier, item: WebsiteDashboardItem.NavigationItem) {
    Card(
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp,
    ) {
        // DashboardItemsContent returns a composable lambda, and the trailing call invokes it at
        // once inside the card.
        DashboardItemsContent(item)()
    }
}

@Composable
fun WebsiteDashboardScreen(viewModel: WebsiteDashboardViewModel) {
    val uiState by rememberStateWithLifecycle(viewModel.viewState)
    // The bound reference makes submitActions the only route from UI events back to the view
    // model.
    val actions = viewModel::submitActions
    val scaffoldState = rememberScaffoldState()
    // With null as the initial value, no snackbar is shown until the first message arrives.
    val snackBarMessage by viewModel.snackMessages.collectAsState(initial = null)

    if (snackBarMessage != null) {
        // An error code takes precedence over the plain message resource.
        val resId = snackBarMessage?.errorCode?.let { errorMessageRes(it) }
            ?: snackBarMessage?.msgResId
            ?: R.string.empty_string
        val message = LocalContext.current.getString(resId)
        // A message without an action label resource gets no action label.
        val actionId = snackBarMessage?.actionId
        val actionLabel = actionId?.let { LocalContext.current.getString(it) }
        // Keyed on resId, the effect restarts only when the resource changes. A new message with
        // the same resource only shows again if the message first becomes null and leaves
        // composition. A key change cancels the pending showSnackbar.
        LaunchedEffect(resId) {
            // showSnackbar suspends until the snackbar is dismissed or its action is pressed. Long
            // messages use Indefinite, so they stay until the user acts on them.
            val result = scaffoldState.snackbarHostState.showSnackbar(
                message,
                actionLabel,
                if (snackBarMessage?.longDuration == true) SnackbarDuration.Indefinite else SnackbarDuration.Short,
            )
            // Only a pressed action runs the message's callback; a dismissal is ignored.
            when (result) {
                SnackbarResult.ActionPerformed -> snackBarMessage?.action?.invoke()
                else -> Unit
            }
        }
    }

    WebsiteDashboardScreenContent(uiState, actions, scaffoldState)
}

@Composable
fun DashboardHeader(modifier: Modifier, item: WebsiteDashboardItem.WebsiteTrafficItem) {
    Card(
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp,
    ) {
        // As in DashboardBackground, the returned composable lambda is invoked immediately inside
        // the card.
        DashboardContentLambda2(item)()
    }
}

@Composable
fun TrafficView(
    modifier: Modifier,
    title: String,
    iconRes: Int,
    labelRes: Int,
    colorRes: Int,
) {
    // The Box stacks its children, so the padded text column is drawn over the icon pinned to the
    // top-end corner.
    Box(modifier = modifier) {
        Image(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = "WebsiteDashboardTrafficView",
            modifier = Modifier.align(Alignment.TopEnd),
        )
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(labelRes),
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.caption,
            )
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(colorRes),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}
