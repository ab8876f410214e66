/*
 * Builds the DHI dashboard screen in Compose. dashboardRoute turns a DhiDashboardViewModel and a
 * NavController into callbacks and passes its lifecycle-aware uiState to dashboardScreen.
 * dashboardScreen wraps dashboardContent with a top bar and snackbar handling. dashboardContent
 * stacks a scrollable list above a bottom sheet that slides up after a short delay. Stats are
 * requested again on every resume, each message is acknowledged to the view model only after its
 * snackbar ends, and a login type picked in the sheet is stored in the session before navigation.
 */
package app.screens

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.aadhaar.OnLifecycleEvent
import app.aadhaar.rememberStateWithLifecycle
import app.request.ProfileRequest
import com.alveza.aayuabhm.abhm.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun bottomSheetContent(
    modifier: Modifier,
    step: Int?,
    onSelected: (String) -> Unit,
) {
    // Starts visible only when a step is given. With a null step, which dashboardContent passes,
    // it starts hidden so the sheet can animate in. The constant key keeps this state across
    // recompositions but not after the sheet leaves composition.
    val showContent = remember("show_content") { mutableStateOf(step != null) }

    // Runs once each time the sheet enters composition and forces visibility on after 300 ms, so
    // the sheet is shown even when step is null.
    LaunchedEffect(true) {
        delay(300)
        showContent.value = true
    }

    // Both transitions offset the sheet by its full height, so it slides up from just below its
    // own bounds and leaves the same way.
    AnimatedVisibility(
        visible = showContent.value,
        modifier = modifier,
        enter = slideInVertically(
            animationSpec = spring(
                stiffness = Spring.StiffnessMediumLow,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ),
            initialOffsetY = { fullHeight -> fullHeight }
        ),
        exit = slideOutVertically(
            animationSpec = spring(
                stiffness = Spring.StiffnessMediumLow,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ),
            targetOffsetY = { fullHeight -> fullHeight }
        )
    ) {

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            elevation = 8.dp
        ) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 12.dp)) {
                // DorveLioSheet returns a composable, which is invoked at once inside the padded
                // column.
                DorveLioSheet(step = step, onSelected = onSelected)()
            }
        }
    }
}

@Composable
fun dashboardScreen(
    state: DhiDashboardUiState,
    onSelected: (String) -> Unit,
    onBack: () -> Unit,
    onClick: () -> Unit,
    messageShown: (Long) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    state.uiMessage?.let { uiMessage ->
        scaffoldState.apply {
            // Keyed on the message object, so a new message cancels a snackbar that is still
            // showing and starts over. showSnackbar suspends until the snackbar is dismissed or
            // times out. As a result, messageShown is reported only for a message whose snackbar
            // ran to completion.
            LaunchedEffect(uiMessage) {
                val message = uiMessage.message.resolve(context)
                scaffoldState.snackbarHostState.showSnackbar(message)
                messageShown(uiMessage.id)
            }
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(id = R.string.dhi_dashboard),
                        style = MaterialTheme.typography.h6
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    TextButton(onClick = { onBack.invoke() }) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Back",
                            tint = Color.White
                        )
                    }
                },
                backgroundColor = MaterialTheme.colors.primary,
                contentColor = MaterialTheme.colors.onPrimary
            )
        },
        backgroundColor = MaterialTheme.colors.primary,
    ) { paddingValues ->
        dashboardContent(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            onClick = onClick,
            onSelected = onSelected
        )
    }
}

@Composable
fun dashboardRoute(
    viewModel: DhiDashboardViewModel,
    navigator: NavController
) {
    // Collects viewModel.uiState bound to the lifecycle. The lambdas below read it through .value,
    // so they see the latest state when they run.
    val uiState = rememberStateWithLifecycle(viewModel.uiState)
    val context = LocalContext.current
    val onBack: () -> Unit = {
        // Leave the host activity once there is nothing left to pop.
        if (!navigator.navigateUp()) {
            when (context) {
                is Activity -> context.onBackPressed()
            }
        }
    }
    // Fires on every resume, including the first one and each return from a pushed screen, so the
    // stats are fetched again each time. The request runs in viewModelScope, so leaving
    // composition does not cancel it.
    OnLifecycleEvent(onResume = {
        val dhiProfileRequest = ProfileRequest(
            storeSession = viewModel.storeSession.getRfsToken()
        )
        viewModel.viewModelScope.launch {
            viewModel.getStats(dhiProfileRequest)
        }
    })
    // The chosen type is saved as the starting entry point before navigation. "MOBILE" opens the
    // mobile-number login with an empty argument, and "AADHAAR" opens the Aadhaar-number login.
    // Any other string, such as "ABHA", falls through to the address login.
    val onSelected: (String) -> Unit = { type ->
        viewModel.storeSession.setStartingEntryPoint(type)
        val action =
            when (type) {
                "MOBILE" -> {
                    ToMobileNumberLoginFragmentDirections("")
                }
                "AADHAAR" -> {
                    ActionOnlyNavDirections(R.id.to_aadhaarNumberLoginFragment)
                }
                else -> {
                    ActionOnlyNavDirections(R.id.to_phrAddressLoginFragment)
                }
            }
        navigator.navigate(action)
    }
    // Reads uiState at click time rather than at composition; the banner's button is enabled only
    // once the stats have arrived.
    val onClick: () -> Unit = {
        uiState.value.stats?.let { stats ->
            navigator.navigate(
                ToDhiShareFragmentDirections(stats.shareContent, stats.registrations, uiState.value.chemistStoreName)
            )
        }
    }
    // Forwards the acknowledged message id on the view model's own scope, so the call completes
    // even if the snackbar effect is cancelled afterwards.
    val onShown: (Long) -> Unit = { messageShown ->
        viewModel.viewModelScope.launch {
            viewModel.messageShown(messageShown)
        }
    }
    dashboardScreen(
        state = uiState.value,
        onSelected = onSelected,
        onBack = onBack,
        onClick = onClick,
        messageShown = onShown
    )
}

@Composable
fun dashboardContent(
    state: DhiDashboardUiState,
    modifier: Modifier,
    onClick: () -> Unit,
    onSelected: (String) -> Unit
) {
    Column(
        modifier = modifier,
    ) {
        // weight(1f) gives the list whatever height the bottom sheet leaves, which keeps the sheet
        // pinned below it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(0.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // LazyColumnContent returns a list builder, which is applied to this LazyListScope to
            // emit the items.
            LazyColumnContent(state = state, onClick = onClick)(this)
        }
        // Passing a null step makes the sheet start hidden and slide up after 300 ms.
        bottomSheetContent(
            modifier = Modifier.fillMaxWidth(),
            step = null,
            onSelected = onSelected
        )
    }
}
