/*
 * Builds the screen for entering a due-reminder amount and an optional attachment, with a submit
 * button and a modal bottom sheet that previews a share message. dueReminderRoute collects the
 * view model's state and owns the sheet state, the sheet's content state and the snackbar state.
 * It passes them down through ShowBottomSheet to dueReminderContent, dueReminderScreen,
 * addDueReminderList and dueReminderCard, which ends in the amount field and the attachment
 * section. User actions travel back up as callbacks to the route's parameters. A share message
 * from the view model opens the sheet and is then cleared in the view model, and each UI message
 * becomes a snackbar that is acknowledged by its id once the snackbar is gone.
 */
package duereminder

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.attachments.showAttachmentFile
import app.attachments.showUploadButton
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.duereminder.upload.AddNewDueReminderViewModel

/**
 * Wraps the main content in a modal sheet whose state is hoisted to the caller, so the route can
 * show or hide it. The sheet content is chosen from sheetScreenState, and onViewAttachment reaches
 * both the sheet and the main content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ShowBottomSheet(
    uiState: AddNewDueReminderViewState,
    onBack: () -> Unit,
    onAmountChange: (String) -> Unit,
    onAttach: () -> Unit,
    onSubmit: () -> Unit,
    onViewAttachment: () -> Unit,
    onEditAttachment: (String, String) -> Unit,
    onShareMessage: (ShareMessageViewState) -> Unit,
    scaffoldState: ScaffoldState,
    sheetScreenState: ShareMessageScreenState,
    onToggleSheet: () -> Unit,
    sheetState: ModalBottomSheetState
) {
    // Only the top corners are rounded, because the sheet rises from the bottom edge.
    ModalBottomSheetLayout(
        sheetContent = {
            DestinationContent(sheetScreenState, onToggleSheet, onViewAttachment, ShareMessageStateHandler(sheetScreenState, onShareMessage))
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    ) {
        // The main content gets no sheet callbacks, so nothing under the sheet can open it
        // directly. Only the route opens it, in response to a share message.
        dueReminderContent(
            uiState = uiState,
            onBack = onBack,
            onAmountChange = onAmountChange,
            onAttach = onAttach,
            onViewAttachment = onViewAttachment,
            onEditAttachment = onEditAttachment,
            onSubmit = onSubmit,
            scaffoldState = scaffoldState
        )
    }
}

/**
 * A single-item lazy list lets the card scroll when the space left by the keyboard or the pinned
 * button is shorter than the card.
 */
@Composable
fun addDueReminderList(
    modifier: Modifier,
    uiState: AddNewDueReminderViewState,
    onAmountChange: (String) -> Unit,
    onAttach: () -> Unit,
    onViewAttachment: () -> Unit,
    onEditAttachment: (String, String) -> Unit,
    focusRequester: FocusRequester
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
    ) {
        // The constant key keeps the item's identity, and any state remembered inside it, stable
        // across recompositions.
        item(key = "add new due reminder") {
            dueReminderCard(
                modifier = Modifier,
                uiState = uiState,
                onAmountChange = onAmountChange,
                onEditAttachment = onEditAttachment,
                onAttach = onAttach,
                onViewAttachment = onViewAttachment,
                focusRequester = focusRequester
            )
        }
    }

}

/**
 * The text field is controlled: it shows `amount` and reports every edit to onAmountChange, and
 * what it shows changes only when the caller passes a new amount back in. The NumberPassword
 * keyboard type is only a hint to the input method, so the field does not reject non-digit text.
 * The focusRequester is the one remembered in dueReminderContent.
 */
@Composable
fun dueReminderAmountField(
    modifier: Modifier,
    amount: String,
    onAmountChange: (String) -> Unit,
    focusRequester: FocusRequester
) {
    Column(
        modifier =modifier ,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.add_new_due_reminder_amount_label),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.body1
        )
        OutlinedTextField(
            value = amount,
            onValueChange = onAmountChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            textStyle = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.SemiBold),
            placeholder = {
                AmountFieldComposables.amountHintContent()
            },
            leadingIcon = {
                AmountFieldComposables.rupeeIconContent()
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true
        )
    }
}

/**
 * Shows either an upload button or a preview of the current attachment. enabled is false while the
 * view state is loading, which turns off both variants.
 */
@Composable
fun dueReminderAttachmentSection(
    modifier :Modifier,
    enabled: Boolean,
    attachmentPath: String,
    onAttach: () -> Unit,
    onView: () -> Unit,
    onEdit: (String, String) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.add_new_due_reminder_attachment_title),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.add_new_due_reminder_attachment_desc),
            style = MaterialTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(16.dp))

        // isBlank treats both an empty path and a whitespace-only path as "no attachment", so
        // either one shows the upload button.
        if (attachmentPath.isBlank()) {
            showUploadButton(
                modifier = Modifier,
                buttonTextRes = R.string.add_new_due_reminder_add_attachment_cta,
                hintTextRes = R.string.add_new_due_reminder_add_attachment_desc,
                onAddAttachment = onAttach,
                enabled = enabled
            )
        } else {
            // The preview keeps a 2:1 shape: 320dp wide gives 160dp tall.
            showAttachmentFile(
                modifier = Modifier.aspectRatio(2f),
                enabled = enabled,
                attachmentPath = attachmentPath,
                onAttachmentClicked = onView,
                onAddAttachment = onAttach,
                onUpdateAttachmentPath = onEdit
            )
        }
    }
}

/**
 * Maps the view state onto the two sections. The amount comes from uiState.amount and the
 * attachment path from the first element of the attachmentPath pair. The whole pair is used only
 * by the route's view callback.
 */
@Composable
fun dueReminderCard(
    modifier: Modifier,
    uiState: AddNewDueReminderViewState,
    onAmountChange: (String) -> Unit,
    onEditAttachment: (String, String) -> Unit,
    onAttach: () -> Unit,
    onViewAttachment: () -> Unit,
    focusRequester: FocusRequester
) {
    Card(
        modifier = modifier,
        shape = RectangleShape,
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            dueReminderAmountField(
                modifier = Modifier,
                amount = uiState.amount,
                onAmountChange = onAmountChange,
                focusRequester = focusRequester
            )
            // Both attachment variants are disabled while a request is loading, matching the
            // submit button's rule.
            dueReminderAttachmentSection(
                modifier = Modifier,
                enabled = !uiState.isLoading,
                attachmentPath = uiState.attachmentPath.first,
                onAttach = onAttach,
                onView = onViewAttachment,
                onEdit = onEditAttachment
            )
        }
    }
}

/**
 * Stacks the scrolling form above a submit button that stays at the bottom of the screen.
 */
@Composable
fun dueReminderScreen(
    modifier: Modifier,
    uiState: AddNewDueReminderViewState,
    onAmountChange: (String) -> Unit,
    onAttach: () -> Unit,
    onViewAttachment: () -> Unit,
    onEditAttachment: (String, String) -> Unit,
    onSubmit: () -> Unit,
    focusRequester: FocusRequester
) {
    Column(
        modifier = modifier
    ) {
        // weight(1f) gives the list all the height the button does not use, which keeps the button
        // pinned to the bottom edge instead of being pushed off-screen by the list.
        addDueReminderList(
            modifier = Modifier.weight(1f),
            uiState = uiState,
            onAmountChange = onAmountChange,
            onAttach = onAttach,
            onViewAttachment = onViewAttachment,
            onEditAttachment = onEditAttachment,
            focusRequester = focusRequester
        )

        // Submitting needs an amount and no request in progress.
        val isEnabled = !uiState.isLoading && !uiState.amount.isBlank()

        // The order of the modifiers matters. background comes before padding, so the surface
        // colour also fills the 16dp band around the button. defaultMinSize applies inside that
        // padding, so the button itself is at least 56dp tall.
        AppButton(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .padding(16.dp)
                .defaultMinSize(minHeight = 56.dp),
            ButtonStyleVariant.PrimaryButtonStyle,
            R.string.add_new_due_reminder_cta,
            MaterialTheme.typography.body1,
            FontWeight.SemiBold,
            onClick = onSubmit,
            enabled = isEnabled
        )
    }
}

/**
 * Adds the top bar and back handling around the screen. It wraps onSubmit so that focus is cleared
 * and the keyboard is hidden before the caller's submit runs.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun dueReminderContent(
    uiState: AddNewDueReminderViewState,
    onBack: () -> Unit,
    onAmountChange: (String) -> Unit,
    onAttach: () -> Unit,
    onViewAttachment: () -> Unit,
    onEditAttachment: (String, String) -> Unit,
    onSubmit: () -> Unit,
    scaffoldState: ScaffoldState
) {
    // While isLoading is true this handler is disabled and does not intercept system back, so
    // onBack is not called from it during a request.
    BackHandler(enabled = !uiState.isLoading, onBack = onBack)

    val focusManager = LocalFocusManager.current

    // remember keeps one FocusRequester across recompositions. A new instance on each pass would
    // no longer match the one attached to the amount field.
    val focusRequester = remember { FocusRequester() }

    val keyboardController = LocalSoftwareKeyboardController.current

    // keyboardController can be null when no software keyboard controller is available; the safe
    // call makes hiding a no-op in that case.
    val hideKeyboard: () -> Unit = { keyboardController?.hide() }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack, enabled = !uiState.isLoading) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        dueReminderScreen(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onAmountChange = onAmountChange,
            onAttach = onAttach,
            onViewAttachment = onViewAttachment,
            onEditAttachment = onEditAttachment,
            onSubmit = {
                focusManager.clearFocus()
                hideKeyboard()
                onSubmit()
            },
            focusRequester = focusRequester
        )
    }
}

/**
 * Connects the view model to the screen. The back action is mapped to onViewRefresh, and submit
 * and view hand the current state or attachment pair to the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun dueReminderRoute(
    viewModel: AddNewDueReminderViewModel,
    onViewRefresh: () -> Unit,
    onAmountChange: (String) -> Unit,
    onAddAttachment: () -> Unit,
    onAttachmentClick: (Pair<String, String>) -> Unit,
    onUpdateAttachment: (String, String) -> Unit,
    onContinue: (AddNewDueReminderViewState) -> Unit,
    uploadReminderInvoice: (ShareMessageViewState) -> Unit,
    onUiMessageShown: (Long) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // skipHalfExpanded makes the sheet move straight between Hidden and Expanded, with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // show and hide are suspend functions, so they run in this composition-scoped scope. It is
    // cancelled when the route leaves composition, which stops any running sheet animation.
    val scope = rememberCoroutineScope()

    // isVisible is read inside the coroutine, so the toggle acts on the sheet's visibility at the
    // moment the coroutine runs.
    val toggleSheet: () -> Unit = {
        scope.launch {
            if (sheetState.isVisible) sheetState.hide() else sheetState.show()
        }
    }

    // This is held with remember, not rememberSaveable, so it resets to Empty when the composition
    // is recreated, for example after a configuration change. Hiding the sheet does not reset it.
    var sheetScreenState by remember {
        mutableStateOf<ShareMessageScreenState>(ShareMessageScreenState.Empty)
    }

    // The sheet state is set before the sheet is shown, so the sheet opens with the new content
    // already in place.
    val openSheet: (ShareMessageScreenState) -> Unit = { screenState ->
        sheetScreenState = screenState
        scope.launch { sheetState.show() }
    }

    val scaffoldState = rememberScaffoldState()

    val message = state.uiMessage

    val context = LocalContext.current

    // The effect is keyed on the message. showSnackbar suspends until the snackbar is dismissed or
    // times out, so onUiMessageShown runs only after that. If the message changes or becomes null
    // first, the effect is cancelled and the old id is never reported.
    if (message != null) {
        LaunchedEffect(message) {
            scaffoldState.snackbarHostState.showSnackbar(message.message.asString(context))
            // The id tells the caller exactly which message was displayed.
            onUiMessageShown(message.messageId)
        }
    }

    // This runs in an effect keyed on the message, so the share message is cleared right after it
    // is passed to the sheet. Otherwise a later recomposition would still see the same message.
    // openSheet always shows the sheet, so a new message while the sheet is visible updates it.
    state.shareMessage?.let {
        LaunchedEffect(it) {
            // The show is launched in the route's scope, not in this effect. Clearing the share
            // message in the view model removes this effect but does not cancel the sheet opening.
            openSheet(ShareMessageScreenState.Preview(shareMessage = it))
            // Consume the share message once it has been handed to the sheet.
            viewModel.shareMessageState.update { null }
        }
    }

    // These lambdas read state when they are invoked, so viewing and submitting get the view state
    // at click time.
    ShowBottomSheet(
        uiState = state,
        onBack = onViewRefresh,
        onAmountChange = onAmountChange,
        onAttach = onAddAttachment,
        onSubmit = { onContinue(state) },
        onViewAttachment = { onAttachmentClick(state.attachmentPath) },
        onEditAttachment = onUpdateAttachment,
        onShareMessage = uploadReminderInvoice,
        scaffoldState = scaffoldState,
        sheetScreenState = sheetScreenState,
        onToggleSheet = toggleSheet,
        sheetState = sheetState
    )
}
