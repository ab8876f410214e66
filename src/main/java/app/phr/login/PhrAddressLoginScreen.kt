package app.phr.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.aadhaar.rememberStateWithLifecycle
import app.ui.dialog.UiMessage
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState
import modifiers.bottomButtonModifier

/**
 * The PHR address sign-in screen (PhrAddressLogin.kt holds its compiled form): the address is
 * checked with the service, and once it is found, verify goes on to the OTP screen for it.
 */
@Composable
fun PhrAddressLoginScreen(
    viewModel: PhrAddressLoginViewModel,
    navController: NavController,
    onScan: () -> Unit,
) {
    val uiState = rememberStateWithLifecycle(viewModel.uiState)
    PhrAddressLoginContent(
        state = uiState.value,
        onQrScanClick = onScan,
        onCheckClick = viewModel::checkPhrStatus,
        onVerifyClick = {
            // The address the service found, or the one typed when it gave none.
            navController.navigate(
                ToHealthIdOtpFragment(
                    HealthIdOtpUiState.OtpOrigin.MEMBER,
                    "",
                    "",
                    viewModel.pendingAddress.ifBlank { uiState.value.phrAddress }
                )
            )
        },
        onPhrAddressChanged = viewModel::updateAddress,
        onBackClick = { navController.popBackStack() },
    )
}

@Composable
fun PhrAddressLoginContent(
    state: PhrAddressLoginUiState,
    onQrScanClick: () -> Unit,
    onCheckClick: () -> Unit,
    onVerifyClick: () -> Unit,
    onPhrAddressChanged: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            TopAppBar(
                title = PhrAddressLoginComposables.titleComposable,
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(onClick = onBackClick, content = PhrAddressLoginComposables.backIconComposable)
                },
                backgroundColor = MaterialTheme.colors.primary,
                contentColor = MaterialTheme.colors.onPrimary,
            )
        },
    ) { innerPadding ->
        // The QR scan goes in StatusContent's onBackClick, which the list content hands to the field.
        StatusContent(
            Modifier.fillMaxSize().padding(innerPadding),
            state,
            onPhrAddressChanged,
            onQrScanClick,
            onCheckClick,
            onVerifyClick,
        )
    }
}

/** The address form, then the action that the check's status allows. */
@Composable
fun StatusContent(
    modifier: Modifier,
    state: PhrAddressLoginUiState,
    onPhrAddressChanged: (String) -> Unit,
    onBackClick: () -> Unit,
    onCheckClick: () -> Unit,
    onVerifyClick: () -> Unit,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentPadding = PaddingValues(16.dp),
        ) {
            LazyColumnContent(state, onPhrAddressChanged, onBackClick)
        }
        val buttonModifier = MaterialTheme.colors
            .bottomButtonModifier(Modifier.fillMaxWidth(), padding = 16.dp)
            .defaultMinSize(minHeight = 56.dp)
        when (state.status) {
            // A check is running (the view model's loading status).
            UiMessage.EmptyMessage -> CircularProgressIndicator(Modifier.padding(16.dp).size(56.dp), strokeWidth = 8.dp)
            is UiMessage.Failure, UiMessage.BlankMessage -> Button(
                onClick = onCheckClick,
                modifier = buttonModifier,
                // Checking is possible once an address is typed.
                enabled = state.phrAddress.isNotBlank(),
                shape = RoundedCornerShape(4.dp),
                content = PhrAddressLoginComposables.checkButtonComposable,
            )
            is UiMessage.Success -> Button(
                onClick = onVerifyClick,
                modifier = buttonModifier,
                shape = RoundedCornerShape(4.dp),
                content = PhrAddressLoginComposables.verifyButtonComposable,
            )
        }
    }
}

/** The address field, focused when shown, with the QR scan button at its end. */
@Composable
fun PhrAddressTextField(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onTextChange: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(true) { PhrAddressLoginFocusEffect(focusRequester) }
    OutlinedTextField(
        value = text,
        onValueChange = remember(onTextChange) { StringCallbackLambda(onTextChange) },
        modifier = modifier.focusRequester(focusRequester),
        enabled = enabled,
        label = PhrAddressLoginComposables.abhaLabelComposable,
        trailingIcon = { IconButton(onClick = onBackClick, content = PhrAddressLoginComposables.qrIconComposable) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = SheetHideLambda(focusManager)),
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
    )
}
