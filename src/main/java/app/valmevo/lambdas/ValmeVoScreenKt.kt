/*
 * Builds a Compose screen for submitting a GST certificate document. ValmeVoDocumentRoute reads
 * the view model's state and turns navigation and view model calls into callbacks.
 * ValmeVoDocumentScaffold lays out a top bar, a scrolling list filled by ValmeVoLazyColumn, a
 * bottom action button and a centered loading spinner. It also shows each pending UI message as a
 * snackbar and reports the message id back once the snackbar ends. NumberTextField is an outlined
 * single-line field whose label reacts to focus and whose trailing clear button appears only while
 * the text is not blank.
 */
package app.valmevo.lambdas

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavController
import com.alveza.mhcpanel.fenranix.R
import fenranix.valmevo.continuations.ValmeVoDocumentViewModel
import com.alveza.mhcpanel.fenranix.valmevo.continuations.onSubmitDocument
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.Card
import app.mappings.VerificationHelper
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import app.text.compose.AppTopBar
import theme.cardShape
import ui.lifecycle.compose.rememberStateWithLifecycle

@Composable
fun ValmeVoDocumentScaffold(
    state: ValmeVoDocumentViewState,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onUploadFile: (String, String) -> Unit,
    onAttachmentSelected: (Pair<String, String>) -> Unit,
    onRejectionReasonChange: (String) -> Unit,
    onUploadClick: () -> Unit,
    onUiMessageShown: (Long) -> Unit
) {
    // Read here, outside the effect, because the message text is resolved from a resource-backed
    // value that needs a Context.
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()

    // The effect is keyed on the message, so a new message restarts it. showSnackbar suspends
    // until the snackbar is dismissed or times out, and only then is the id reported. If the
    // message turns null while the snackbar is showing, the effect leaves composition and is
    // cancelled before onUiMessageShown runs.
    state.uiMessage?.let { message ->
        LaunchedEffect(key1 = message) {
            scaffoldState.snackbarHostState.showSnackbar(
                message = message.message.asString(context),
                duration = message.duration
            )
            onUiMessageShown(message.messageId)
        }
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppTopBar(
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = R.string.gst_certificate_document_title,
                onBack = onBackClick
            )
        }
    ) {
        // Applies the scaffold's inner padding so content clears the top bar. The centered
        // alignment is for the spinner drawn below.
        Box(
            Modifier.padding(it),
            contentAlignment = Alignment.Center
        ) {
            Column(Modifier.fillMaxSize()) {
                // weight(1f) gives the list all height the button doesn't use. This keeps the
                // button pinned at the bottom while the list scrolls.
                DocumentLazyList(
                    modifier = Modifier.weight(1f),
                    state = state,
                    onCloseClick = onCloseClick,
                    onRejectionReasonChange = onRejectionReasonChange,
                    onUploadFile = onUploadFile,
                    onAttachmentSelected = onAttachmentSelected
                )

                // The update label is used when the state marks this as an edit of an existing
                // document; otherwise the first-submission label is shown.
                val cta = if (state.isUpdate)
                    R.string.gst_certificate_document_update_cta
                else R.string.gst_certificate_document_cta


                // Enabled only when no request is running, the GST number is a well-formed GSTIN,
                // and dataChanged is set. An empty or invalid number, or an unchanged form,
                // keeps the button disabled.
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.surface)
                        .padding(16.dp)
                        .defaultMinSize(minHeight = 56.dp),
                    buttonStyleVariant = ButtonStyleVariant.PrimaryButtonStyle,
                    text = cta,
                    textStyle = MaterialTheme.typography.body1,
                    fontWeight = FontWeight.SemiBold,
                    uppercase = true,
                    onClick = onUploadClick,
                    enabled = !state.isLoading && VerificationHelper.isValidGstin(state.gstNumber, false) && state.dataChanged
                )
            }

            // Declared after the Column in the same Box, so it draws on top of the content at the
            // center.
            if (state.isLoading)
                CircularProgressIndicator()
        }
    }
}

@Composable
fun DocumentContainer(
    modifier: Modifier,
    state: ValmeVoDocumentViewState,
    onCloseClick: () -> Unit,
    onRejectionReasonChange: (String) -> Unit,
    onUploadFile: (String, String) -> Unit,
    onAttachmentSelected: (Pair<String, String>) -> Unit
) {
    Card(
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp
    ) {
        // ValmeVoDocumentBody is called to get a value that is then invoked with no arguments
        // inside the card's content.
        ValmeVoDocumentBody(
            state = state,
            onRejectionReasonChange = onRejectionReasonChange,
            onUploadClick = onCloseClick,
            onGstAttachmentClick = onAttachmentSelected,
            onGstNumberChange = onUploadFile
        )()
    }
}

@Composable
fun DocumentLazyList(
    modifier: Modifier,
    state: ValmeVoDocumentViewState,
    onCloseClick: () -> Unit,
    onRejectionReasonChange: (String) -> Unit,
    onUploadFile: (String, String) -> Unit,
    onAttachmentSelected: (Pair<String, String>) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = remember(state, onCloseClick, onRejectionReasonChange, onUploadFile, onAttachmentSelected) {
            ValmeVoLazyColumn(
                state = state,
                onCloseClick = onCloseClick,
                onRejectionReasonChange = onRejectionReasonChange,
                onGstNumberChange = onUploadFile,
                onAttachmentClick = onAttachmentSelected
            )
        }
    )
}

@Composable
fun NumberTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean
) {
    // The MutableState holder itself, not just its value, is passed to the label. This lets the
    // label read the current focus flag; isFocused below delegates to the same holder.
    val isFocusedState = remember {
        mutableStateOf(false)
    }
    var isFocused by isFocusedState
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { focusState ->
            isFocused = focusState.isFocused
        },
        singleLine = true,
        label = {
            GstNumberLabel(value = value, isFocused = isFocusedState)()
        },

        trailingIcon = {
            AnimatedVisibility(visible = value.isNotBlank()) {
                GstClearButton(
                    onValueChange = { onValueChange("") },
                    isVisible = enabled
                )(this)
            }
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters,
            keyboardType = KeyboardType.Text
        )
    )
}

@Composable
internal fun ValmeVoDocumentRoute(
    viewModel: ValmeVoDocumentViewModel,
    navController: NavController,
    onPdfSelected: (String) -> Unit
) {
    // Delegated so every new view state emitted by the view model triggers recomposition of the
    // scaffold.
    val state by rememberStateWithLifecycle(viewModel.viewState)
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Clears focus and hides the soft keyboard
    val dismissSheetAction = DismissSheetAction(focusManager, keyboardController)

    ValmeVoDocumentScaffold(
        state = state,
        onBackClick = {
            dismissSheetAction()
            navController.popBackStack()
        },
        onCloseClick = LaunchDocumentPicker(
            onBeforeLaunch = dismissSheetAction,
            launcher = navController
        ),
        onUploadFile = UploadFileCallback(viewModel = viewModel),
        onAttachmentSelected = PdfSelectionHandler(
            onPdfSelected = onPdfSelected,
            launcher = navController
        ),
        onRejectionReasonChange = viewModel::updateNumber,
        onUploadClick = StartUploadAction(
            onBeforeUpload = dismissSheetAction,
            viewModel = viewModel
        ),
        onUiMessageShown = viewModel::onUiMessageShown
    )
}
