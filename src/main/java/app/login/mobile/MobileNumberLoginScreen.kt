/*
 * Shows a mobile-number login form and starts OTP generation when it is submitted.
 * MobileNumberLoginRoute collects the view model's state in a lifecycle-aware way and observes its
 * restart events. It passes state and callbacks down to MobileNumberLoginScreen, which shows
 * snackbar messages and a progress indicator over MobileNumberLoginContent. On submit, one of two
 * view-model coroutines runs, depending on repository.isMobileEntry(). Each reports an OtpOrigin
 * that decides where the NavController navigates next.
 */
package app.login.mobile

import app.aadhaar.rememberStateWithLifecycle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.alveza.aayuabhm.abhm.ui.dhi.healthid.HealthIdUiState
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState
import modifiers.bottomButtonModifier
import app.ui.dialog.observeFlowWhenStarted
import kotlinx.coroutines.launch
import app.request.CheckAndGenerateMobileOtpRequest
import app.request.GenerateOtpRequest

@Composable
fun MobileNumberLoginScreen(
    uiState: MobileNumberLoginUiState,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    updateNumber: (id: String) -> Unit,
    onMessageShown: (id: Long) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current

    val message = uiState.uiMessage

    // The effect is keyed on the message, so each new message is shown once. If uiMessage becomes
    // null, the effect leaves composition and is cancelled.
    if (message != null) {
        LaunchedEffect(message) {
            val text = message.message.resolve(context)
            scaffoldState.snackbarHostState.showSnackbar(text)
            // showSnackbar suspends until the snackbar is dismissed, so the view model learns that
            // the message was handled only after it was seen.
            onMessageShown(message.id)
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = LoginComposables.dorveLioTitle,
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(
                        onClick = onBack,
                        content = LoginComposables.goBackIcon,
                    )
                },
                backgroundColor = MaterialTheme.colors.primary,
                contentColor = MaterialTheme.colors.onPrimary,
            )
        },
        content = { innerPadding ->

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.TopStart,
            ) {

                MobileNumberLoginContent(
                    modifier = Modifier.fillMaxSize(),
                    uiState = uiState,
                    onNumberChanged = updateNumber,
                    onSubmit = onSubmit,
                )

                // The indicator is drawn after the content in the Box, so it sits on top of the
                // form at the top-start corner. It does not block input; the continue button is
                // disabled through isSubmitEnabled instead.
                if (uiState.loading) {
                    CircularProgressIndicator()
                }
            }
        },
    )
}

@Composable
fun MobileNumberLoginRoute(viewModel: MobileNumberLoginViewModel, navController: NavController) {

    // Values are read through state.value inside the callbacks at call time, so navigation uses
    // the latest aadhaar and number rather than those from first composition.
    val state = rememberStateWithLifecycle(viewModel.uiState)

    observeFlowWhenStarted(navController, viewModel.restartEvents)

    // NONE opens the health-id flow at CREATE_PHR and carries the aadhaar value. Any other origin
    // opens the OTP screen with that origin and the entered number.
    val onOtp = { otpOrigin: HealthIdOtpUiState.OtpOrigin ->
        if (otpOrigin == HealthIdOtpUiState.OtpOrigin.NONE) {
            navController.navigate(
                ToHealthIdFragment(
                    HealthIdUiState.StartWithDestination.CREATE_PHR,
                    "",
                    state.value.aadhaar,
                    "",
                ),
            )
        } else {
            navController.navigate(
                ToHealthIdOtpFragment(
                    otpOrigin,
                    "",
                    state.value.number,
                    "",
                ),
            )
        }
    }

    MobileNumberLoginScreen(
        uiState = state.value,
        onBack = {
            navController.popBackStack()
        },
        onSubmit = {
            if (viewModel.repository.isMobileEntry()) {
                // Launched in viewModelScope, so the request is tied to the view model and is not
                // cancelled when this composable leaves composition.
                viewModel.viewModelScope.launch {
                    viewModel.generateOtpCoroutine(
                        request = GenerateOtpRequest(viewModel.mobileNumber.value, source = "dashboard"),
                        onOtpOrigin = onOtp,
                    )
                }
            } else {

                viewModel.viewModelScope.launch {
                    viewModel.checkAndGenerateMobileOtpCoroutine(
                        request = CheckAndGenerateMobileOtpRequest(viewModel.mobileNumber.value, viewModel.aadhaarNumber.value),
                        onOtpOrigin = onOtp,
                    )
                }
            }
        },
        updateNumber = viewModel::updateNumber,
        onMessageShown = viewModel::messageShown,
    )
}

@Composable
fun MobileNumberLoginContent(
    modifier: Modifier,
    onSubmit: () -> Unit,
    uiState: MobileNumberLoginUiState,
    onNumberChanged: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // The constant key runs this once per entry into composition, moving focus to the number field
    // that receives focusRequester.
    LaunchedEffect(true) {
        focusRequester.requestFocus()
    }
    Column(
        modifier = modifier,
    ) {

        // weight(1f) gives the list all leftover height, keeping the continue button pinned at the
        // bottom of the Column.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(16.dp),
        ) {

            item {
                // The call returns a function, which is then invoked with this item's
                // LazyItemScope as its argument.
                MobileNumberLoginLazyItem(
                    uiState,
                    focusRequester,
                    onNumberChanged,
                    focusManager,
                    onSubmit,
                )(this)
            }
        }

        val continueButtonModifier = MaterialTheme.colors
            .bottomButtonModifier(Modifier.fillMaxWidth(), padding = 16.dp)

        // The button is disabled while loading, so a second tap cannot launch another OTP request
        // during one in flight.
        Button(
            modifier = continueButtonModifier.defaultMinSize(minHeight = 56.dp),
            onClick = onSubmit,
            enabled = uiState.isSubmitEnabled(),
            shape = RoundedCornerShape(4.dp),
            content = LoginComposables.continueButton,
        )
    }
}
