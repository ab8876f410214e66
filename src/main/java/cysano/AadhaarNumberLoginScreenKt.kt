/*
 * Builds the screen where the user types a 12-character Aadhaar number and asks for an OTP.
 * AadhaarNumberLoginRoute connects the view model's ui state, its restart events and the
 * NavController to AadhaarNumberLoginScreen, which stays stateless and receives everything as
 * parameters and callbacks. The screen shows queued messages in a snackbar and draws a spinner
 * while loading. Pressing Continue, or Done on the keyboard, launches GenerateAadhaarOtpAction in
 * the view model's scope, and that action is given an AadhaarSubmitAction to run when it
 * completes.
 */
package cysano

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyColumn
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.aadhaar.ValidationPatterns
import app.aadhaar.rememberStateWithLifecycle
import app.request.AadhaarOtpRequest
import app.ui.dialog.observeFlowWhenStarted
import app.ui.modifier.themedPadding
import kotlinx.coroutines.launch

@Composable
fun AadhaarNumberLoginScreen(
    state: AadhaarNumberLoginUiState,
    onValueChange: (String) -> Unit,
    onBack: () -> Unit,
    onMessageShown: (Long) -> Unit,
    onNext: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val uiMessage = state.uiMessage
    val context: Context = LocalContext.current

    // Only a non-null message starts the effect. Because it is keyed on the message, a new message
    // restarts it.
    if (uiMessage != null) {
        LaunchedEffect(uiMessage) {
            // showSnackbar suspends until the snackbar is dismissed or times out, so the id is
            // reported only after the message has been on screen. If the effect is cancelled
            // first, the id is never reported.
            scaffoldState.snackbarHostState.showSnackbar(uiMessage.message.resolve(context))
            onMessageShown(uiMessage.id)
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = CysaNoComposables.titleContent,
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    NavIconContent(onBack)
                },
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface,
            )
        },
        content = { paddingValues ->
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                // The content fills the Box and the spinner is drawn after it, so the spinner sits
                // over the centre of the form.
                AadhaarNumberLoginContent(
                    modifier = Modifier.fillMaxSize(),
                    onValueChange = onValueChange,
                    state = state,
                    onNext = onNext,
                )
                if (state.loading) CircularProgressIndicator()
            }
        },
    )
}

@Composable
fun AadhaarNumberLoginRoute(viewModel: AadhaarNumberLoginViewModel, navController: NavController) {
    // Read as uiState.value, so recomposition follows every new state the view model publishes.
    val uiState = rememberStateWithLifecycle(viewModel.uiState)

    // Restart events from the view model are handed to the NavController through this helper.
    observeFlowWhenStarted(navController, viewModel.restartEvents)
    AadhaarNumberLoginScreen(
        state = uiState.value,
        onValueChange = viewModel::updateAadhaarNumber,
        onBack = navController::popBackStack,
        onMessageShown = viewModel::messageShown,
        onNext = {
            val onSuccess = AadhaarSubmitAction(navController, uiState)
            val request = AadhaarOtpRequest(viewModel.aadhaarNumber.value, "dashboard")
            viewModel.viewModelScope.launch {
                // The request is built from viewModel.aadhaarNumber, but AadhaarSubmitAction reads
                // uiState when it runs. Running in viewModelScope lets the call outlive this
                // composition until the view model is cleared.
                val action =
                    GenerateAadhaarOtpAction(
                        viewModel = viewModel,
                        request = request,
                        onComplete = onSuccess,
                    )
                action.invoke()
            }
        },
    )
}

@Composable
fun AadhaarNumberLoginContent(
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    state: AadhaarNumberLoginUiState,
    onNext: () -> Unit,
) {
    Column(modifier = modifier) {
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
            contentPadding = PaddingValues(16.dp),
        ) {
            // Each list element is its own lazy item, and weight(1f) leaves the bottom space to
            // the button.
            item { CysaNoComposables.loginWithAbhaText() }
            item { CysaNoComposables.divider(16.dp, 16.dp) }
            item { CysaNoComposables.aadhaarNumberTextWithExtras(state.aadhaar) }
            item {
                // Accepted input must match digitsPattern and is capped at 12 characters. Done
                // calls onNext only under the same rule that enables the button.
                OutlineTextInputSingle(
                    label = "",
                    regexPattern = ValidationPatterns.digitsPattern,
                    keyboardType = KeyboardType.Number,
                    text = state.aadhaar,
                    maxLength = 12,
                    onTextChanged = onValueChange,
                    enabled = !state.loading,
                    imeAction = ImeAction.Done,
                    keyboardAction = { if (state.isAadhaarValid()) onNext() },
                )
            }
            item { CysaNoComposables.aadhaarIllustrationSpacer(0.5f) }
            item { CysaNoComposables.aadhaarIllustrationBox() }
        }
        // isAadhaarValid already requires !loading, so the button cannot fire a second request
        // while one is running.
        Button(
            onClick = onNext,
            modifier =
                themedPadding(MaterialTheme.colors, Modifier.fillMaxWidth(), padding = 16.dp)
                    .defaultMinSize(minHeight = 56.dp),
            enabled = state.isAadhaarValid(),
            shape = RoundedCornerShape(4.dp),
            content = CysaNoComposables.continueButtonContent,
        )
    }
}
