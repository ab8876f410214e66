/*
 * Builds the Health ID screen: a top bar with a back button over a scrollable card showing the
 * member's health ID. ViewHealthIdScreen collects the view model's UI state with lifecycle
 * awareness and wires the confirm and share actions into the stateless ViewHealthIdContent.
 * Confirm starts a session-existence check for the status flow's mobile number, and an
 * OtpRequestHandler receives the result. Share passes the ABHA address, the member's share content
 * and the card bitmap to shareCard.
 */
package app.healthid.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.aadhaar.rememberStateWithLifecycle
import app.request.CheckSessionExistsRequest
import app.ui.dialog.observeFlowWhenStarted
import kotlinx.coroutines.launch

@Composable
fun ViewHealthIdContent(
    state: ViewHealthIdUiState,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onShare: () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Health ID") },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = { ViewHealthIdButtonContent(onClick = onBack) },
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface
            )
        },
        modifier = Modifier.fillMaxSize()
    ) { paddingValues ->
        ViewHealthIdCardLayout(
            modifier = Modifier.fillMaxSize().padding(bottom = paddingValues.calculateBottomPadding()),
            state = state,
            onShare = onShare,
            onConfirm = onConfirm
        )
    }
}

/**
 * Stateful entry point: it reads the context, state and events from the view model and turns them
 * into plain callbacks for ViewHealthIdContent.
 */
@Composable
fun ViewHealthIdScreen(viewModel: ViewHealthIdViewModel, navController: NavController, onBack: () -> Unit) {
    val context = LocalContext.current
    val uiState = rememberStateWithLifecycle(viewModel.uiState)
    observeFlowWhenStarted(navController, viewModel.events)

    // On share, a missing ABHA address or share content is passed as an empty string, while the
    // card bitmap may still be null.
    ViewHealthIdContent(
        state = uiState.value,
        onBack = onBack,
        onConfirm = {
            val handler = OtpRequestHandler(navController, uiState)
            viewModel.statusFlow.value?.mobile?.let { mobile ->
                val request = CheckSessionExistsRequest(mobile = mobile)
                // With no status or no mobile in statusFlow, the let block is skipped and no check
                // is launched. The check runs in viewModelScope, so it is not tied to this lambda
                // or to recomposition and lasts until the view model is cleared.
                viewModel.viewModelScope.launch {
                    // checkSession suspends while it watches the use case's flow, and the handler
                    // receives the exists flag only on success.
                    checkSession(viewModel, request, handler)
                }
            }
        }, onShare = {
            shareCard(context, uiState.value.abhaAddress.orEmpty(), uiState.value.member?.shareContent.orEmpty(), uiState.value.cardBitmap)
        })

}

/**
 * Lays the card out in a column that fills the given modifier's space. Giving the inner column
 * weight 1f makes it take the remaining height, so it scrolls vertically when the card is taller
 * than the space available.
 */
@Composable
fun ViewHealthIdCardLayout(
    modifier: Modifier,
    state: ViewHealthIdUiState,
    onShare: () -> Unit,
    onConfirm: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // The card is inset 24 dp at the sides and 36 dp at top and bottom, and its content
            // gets onShare as its click handler.
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 36.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                HealthIdCardContent(state = state, onClick = onShare)
            }

        }
    }
}
