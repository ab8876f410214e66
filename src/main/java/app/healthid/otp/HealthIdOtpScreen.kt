/*
 * Builds the OTP entry screen and connects it to HealthIdOtpViewModel. HealthIdOtpRoute collects
 * the view model's UI state and turns each user action into a view model call chosen by the
 * current OTP origin. It hands plain callbacks to HealthIdOtpScreen, which draws the top bar, the
 * OTP list content, a verify button and a loading spinner, and shows queued messages as snackbars.
 * On submit, a NavigateOnSubmitResult is passed to the verification call, so the outcome decides
 * where navigation goes next.
 */
package app.healthid.otp

import android.text.TextUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState
import app.aadhaar.rememberStateWithLifecycle
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import modifiers.bottomButtonModifier
import app.request.ConfirmOtpRequest
import app.request.ResendAadhaarOtpRequest
import app.request.VerifyAadhaarOtpRequest
import app.request.VerifyMobileOtpRequest
import app.ui.dialog.observeFlowWhenStarted

@Composable
fun HealthIdOtpScreen(
    uiState: HealthIdOtpUiState,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    updateOtp: (String) -> Unit,
    resendOtp: () -> Unit,
    onMessageShown: (Long) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    // A message is shown only while uiState.uiMessage is non-null, and keying LaunchedEffect on
    // the message restarts the effect for each new message object.
    uiState.uiMessage?.let { message ->
        LaunchedEffect(message) {
            scaffoldState.snackbarHostState.showSnackbar(message.message.resolve(context))
            // showSnackbar suspends until the snackbar is dismissed, so the id is reported back
            // only after the message has been shown. If the effect is cancelled first, this call
            // is skipped.
            onMessageShown(message.id)
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {
                    OtpTitleComposable(uiState)
                },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    NavIconComposable {
                        onBack()
                    }
                },
                backgroundColor = MaterialTheme.colors.primary,
                contentColor = MaterialTheme.colors.onPrimary
            )
        },
        content = { paddingValues ->
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues), contentAlignment = Alignment.TopStart) {
                OtpContent(modifier = Modifier.fillMaxSize(), uiState, updateOtp, onSubmit, resendOtp)
                // loading is compared with true, so a null value counts as not loading. The
                // spinner is drawn over the content in the Box's top-start corner.
                if (uiState.loading == true) {
                    CircularProgressIndicator()
                }
            }
        }
    )
}

@Composable
fun HealthIdOtpRoute(
    viewModel: HealthIdOtpViewModel,
    navController: NavController
) {
    val uiState = rememberStateWithLifecycle(viewModel.uiState)
    observeFlowWhenStarted(navController, viewModel.loadingState)
    HealthIdOtpScreen(
        uiState = uiState.value,
        onBack = {
          navController.popBackStack()
        },
        onSubmit = {
            val onResult = NavigateOnSubmitResult(viewModel = viewModel, navController = navController, otpState = uiState)
            when (val origin = viewModel.otpOrigin.value) {
                HealthIdOtpUiState.OtpOrigin.MOBILE -> {
                    viewModel.validateMobileOtp(onResult)
                }
                HealthIdOtpUiState.OtpOrigin.MEMBER -> {
                    viewModel.viewModelScope.launch {
                        confirmWithOtpCoroutine(
                            viewModel,
                            ConfirmOtpRequest(
                                viewModel.phrAddress.value,
                                viewModel.otpCode.value
                            ),
                            onResult
                        )
                    }

                }
                HealthIdOtpUiState.OtpOrigin.AADHAAR -> {
                    viewModel.viewModelScope.launch {
                        verifyAadhaarOtpCoroutine(
                            viewModel,
                            VerifyAadhaarOtpRequest(
                                viewModel.aadhaarNumber.value,
                                viewModel.otpCode.value,
                                "dashboard"
                            ),
                            onResult
                        )
                    }

                }
                HealthIdOtpUiState.OtpOrigin.AADHAAR_MOBILE -> {
                    viewModel.viewModelScope.launch {
                        verifyMobileOtpCoroutine(
                            viewModel,
                            VerifyMobileOtpRequest(
                                viewModel.mobileNumber.value,
                                viewModel.otpCode.value
                            ),
                            onResult
                        )
                    }
                }
                // ADD_MEMBER verifies the same way as MOBILE, and only the result routing in
                // NavigateOnSubmitResult tells them apart.
                HealthIdOtpUiState.OtpOrigin.ADD_MEMBER -> viewModel.validateMobileOtp(onResult)
                else -> {
                    // Any origin not listed above reaches this branch and throws from the click
                    // handler.
                    throw IllegalStateException("unknown source $origin")
                }
            }
        },
        updateOtp = { otp ->
            if (otp.isEmpty()) {
                viewModel.otpCode.update { otp }
            } else if (TextUtils.isDigitsOnly(otp) && otp.length <= 6) {
                viewModel.otpCode.update { otp }
            }
        },
        resendOtp = {
            when (val origin = viewModel.otpOrigin.value) {
                HealthIdOtpUiState.OtpOrigin.MOBILE -> {
                    viewModel.resendMobileOtp()
                }
                HealthIdOtpUiState.OtpOrigin.ADD_MEMBER -> {
                    viewModel.resendMobileOtp()
                }
                HealthIdOtpUiState.OtpOrigin.AADHAAR -> {
                    viewModel.viewModelScope.launch {
                        resendAadhaarOtpCoroutine(
                            viewModel,
                            ResendAadhaarOtpRequest(
                                viewModel.aadhaarNumber.value,
                                "dashboard"
                            )
                        )
                    }
                }
                HealthIdOtpUiState.OtpOrigin.NONE -> {
                    throw IllegalStateException("unknown source $origin")
                }
                // Other origins have nothing to resend.
                else -> {}
            }
        }
    ) {
        // This trailing lambda is onMessageShown, and it passes the shown message's id to
        // messageShown inside viewModelScope.
        viewModel.viewModelScope.launch {
            messageShown(viewModel, it)
        }
    }
}
/**
 * Splits the body into a scrollable list, which takes all height left over through weight(1f), and
 * a verify button pinned below it that is enabled only when state.isOtpValid is true.
 */
@Composable
fun OtpContent(
    modifier: Modifier,
    state: HealthIdOtpUiState,
    onOtpChanged: (otp: String) -> Unit,
    onSubmit: () -> Unit,
    onResend: () -> Unit
) {
    Column(
        modifier = modifier,
    ) {
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f),
            content = remember(state, onOtpChanged, onSubmit, onResend) {
                OtpLazyColumnContent(state = state, onOtpChanged = onOtpChanged, onSubmit = onSubmit, onResend = onResend)
            }
        )
        Button(
            onClick = onSubmit,
            modifier = MaterialTheme.colors
                .bottomButtonModifier(modifier = Modifier.fillMaxWidth(), padding = 16.dp)
                .defaultMinSize(minHeight = 56.dp),
            enabled = state.isOtpValid,
            shape = RoundedCornerShape(4.dp),
            content = OtpScreenComposables.verifyButtonContent
        )
    }
}
/**
 * Returns the value held at call time, which lets NavigateOnSubmitResult read fresh state when it
 * runs rather than when it was created.
 */
fun readOtpState(uiState: State<HealthIdOtpUiState>): HealthIdOtpUiState {
    return uiState.value
}
