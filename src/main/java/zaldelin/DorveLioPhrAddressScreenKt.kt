/*
 * Compose UI for choosing an address with a fixed suffix and submitting it. PhrAddressRoute turns
 * the view model's UI state into a lifecycle-aware State and passes it to PhrAddressScreen. Typed
 * text goes into viewModel.phrAddressInput, and submit launches one of two view model requests
 * with a PhrAddressResultHandler as the callback. PhrAddressScreen wraps PhrAddressBody in a
 * scaffold with a snackbar, back and info actions, and a loading spinner. The body stacks the
 * scrolling content above a submit button. PhrAddressInputField keeps its own text state and
 * pushes each change upward through an effect.
 */
package zaldelin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.aadhaar.rememberStateWithLifecycle
import app.ui.dialog.observeFlowWhenStarted
import com.alveza.aayuabhm.abhm.R
import modifiers.bottomButtonModifier
import kotlinx.coroutines.launch
import app.request.DorveLioRequest
import app.request.CreatePhrAddressRequest

/**
 * Used as both the key and the source of the effect in PhrAddressInputField, so each new
 * TextFieldValue restarts that effect.
 */
internal fun readTextFieldValue(state: MutableState<TextFieldValue>) = state.value

@Composable
internal fun PhrAddressScreen(
    state: DorveLioPhrAddressUiState,
    onUpdatePhrAddress: (String) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToInfo: () -> Unit,
    onMessageShown: (Long) -> Unit,
    onSubmit: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val uiMessage = state.uiMessage
    val context = LocalContext.current
    // The effect is keyed on the message object. A newer message cancels the running one and
    // starts its own snackbar.
    if (uiMessage != null) {
        // Show the pending message once, then report it as shown
        LaunchedEffect(key1 = uiMessage) {
            val message = uiMessage.message.resolve(context)
            scaffoldState.snackbarHostState.showSnackbar(message)
            // Runs only after showSnackbar returns, once the snackbar is dismissed or times out.
            // If the effect is cancelled first, this id is never reported.
            onMessageShown(uiMessage.id)
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {},
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            Icons.Filled.ArrowBack,
                            null
                        )
                    }
                },
                actions = {
                    IconButton(onClick = onNavigateToInfo) {
                        Icon(
                            Icons.Filled.Warning,
                            null
                        )
                    }
                },
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.Center
        ) {
            // onSubmit is passed as onRetry, so the retry path inside the list and the bottom
            // button start the same request.
            PhrAddressBody(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onRetry = onSubmit,
                onValueChange = onUpdatePhrAddress
            )
            // Drawn as the later child of the centred Box, so the spinner appears over the middle
            // of the body rather than replacing it.
            if (state.loading) {
                CircularProgressIndicator()
            }
        }
    }
}

@Composable
internal fun PhrAddressRoute(
    viewModel: DorveLioPhrAddressViewModel,
    navController: NavController
) {
    // This State is read here for rendering and again by PhrAddressResultHandler when a request
    // completes.
    val uiState = rememberStateWithLifecycle(viewModel.uiState)
    observeFlowWhenStarted(navController, viewModel.eventFlow)
    // Text is written straight into phrAddressInput, and submit reads it from there. The UI state
    // is not the source of the submitted text.
    PhrAddressScreen(
        state = uiState.value,
        onMessageShown = viewModel::messageShown,
        onUpdatePhrAddress = {
            viewModel.phrAddressInput.value = it
        },
        onSubmit = {
            val callback = PhrAddressResultHandler(
                navController,
                uiState
            )
            if (viewModel.phrRepository.isMobileEntry()) {
                // The mobile-entry branch takes its suffix from phrAddressSuffixInput. The other
                // branch uses phrAddressSuffix, so the two requests can carry different suffixes.
                val request = CreatePhrAddressRequest(
                    viewModel.phrAddressInput.value,
                    viewModel.phrAddressSuffixInput.value
                )
                // Launched in viewModelScope, so the request keeps running if this composable
                // leaves composition, and it ends when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.createPhrAddress(request, callback)
                }
            } else {
                // Used when isMobileEntry() is false. It is built from the same typed text, with
                // the callback shared with the other branch.
                val finalPhrAddress = DorveLioRequest(
                    viewModel.phrAddressInput.value,
                    viewModel.phrAddressSuffix.value
                )
                viewModel.viewModelScope.launch {
                    viewModel.dorveLio(
                        finalPhrAddress,
                        callback
                    )
                }
            }
        },
        onNavigateBack = { navController.popBackStack() },
        onNavigateToInfo = { navController.navigate(ActionOnlyNavDirections(R.id.to_dhiInfoFragment)) }
    )
}

@Composable
internal fun PhrAddressBody(
    modifier: Modifier,
    state: DorveLioPhrAddressUiState,
    onValueChange: (String) -> Unit,
    onRetry: () -> Unit
) {
    Column(modifier = modifier) {
        // weight(1f) gives the list all height left after the button, which keeps the button
        // pinned to the bottom while the list scrolls.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(16.dp)
        ) {
            // The heading, the address field with its status, and the suggested addresses.
            PhrAddressLazyContent(state, onRetry, 0, onValueChange)(this)
        }
        // Submitting from here and from the keyboard's Go action, via onRetry, both depend on
        // state; only this button is gated by isSubmitEnabled.
        Button(
            onClick = onRetry,
            modifier = MaterialTheme.colors.bottomButtonModifier(Modifier.fillMaxWidth(), 16.dp)
                .defaultMinSize(minHeight = 56.dp),
            enabled = state.isSubmitEnabled,
            shape = RoundedCornerShape(4.dp),
            content = ComposableSingletons.submitButtonLambda
        )
    }
}

/**
 * value seeds the local text state. Edits stay local until the effect below reports them through
 * onValueChange. suffix is shown as a trailing label.
 */
@Composable
internal fun PhrAddressInputField(
    value: String,
    onGo: () -> Unit,
    onValueChange: (String) -> Unit,
    suffix: String,
    loading: Boolean,
    enabled: Boolean,
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Cursor goes to the end of any initial text
    val textState: MutableState<TextFieldValue> = remember(value) {
        // Recreated whenever value changes, so a new value from the caller replaces any local
        // edit. For example, value "ab" puts the cursor at TextRange(2).
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = if (value.isBlank()) TextRange.Zero else TextRange(value.length)
            )
        )
    }
    // The constant key makes this run once each time the field enters composition, focusing it on
    // first display.
    LaunchedEffect(true) {
        focusRequester.requestFocus()
    }
    // Only the change to true acts: focus is dropped, hiding the keyboard, while loading. Going
    // back to false does not refocus.
    LaunchedEffect(loading) {
        if (loading) focusManager.clearFocus()
    }
    // Also runs on first composition, sending the initial text. Because the key is the whole
    // TextFieldValue, a cursor-only move re-sends unchanged text.
    LaunchedEffect(readTextFieldValue(textState)) {
        onValueChange(readTextFieldValue(textState).text)
    }
    // This callback only stores the new value locally; the upward report happens in the effect
    // after recomposition.
    TextField(
        value = textState.value,
        onValueChange = {
            textState.value = it
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        enabled = enabled,
        label = {},
        trailingIcon = { Text(text = suffix) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo = {
            focusManager.clearFocus()
            onGo()
        }),
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
    )
}
