/*
 * Builds the screen for editing a store's website address, where the user types a name, can pick a
 * suggested domain and then saves, with a modal bottom sheet on top. EditWebsiteScreen reads the
 * view model's state, shows its messages as snackbars, and picks which sheet destination to show.
 * EditWebsiteSheet puts EditWebsiteScaffold under that sheet, then EditWebsiteContent, then
 * SuggestionsList with EditWebsiteCard and one SuggestionRow per suggestion. User actions travel
 * up through the passed-in callbacks unchanged. One FocusRequester and one hideKeyboard lambda are
 * created in EditWebsiteSheet and shared by the whole tree, so every save, pick or Done action
 * hides the keyboard first.
 */
package app.website.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Divider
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import components.GradientButton
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.feature_website.R
import app.ui4.ConfirmDialog
import kotlinx.coroutines.launch
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ui.message.UiMessage
import app.provider2.EditStoreWebsiteViewModel

/**
 * Routes the sheet's buttons by destination: the primary button sends Pricing charges to
 * onServiceChargeSelected, calls onConfirmationDone for Form, and calls onSave for any other
 * destination; the secondary button does something only for Pricing. Both the system back press
 * and the top bar back button open a confirmation dialog instead of leaving at once, so onBack
 * runs only from the dialog's yes action.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun EditWebsiteSheet(
    state: EditStoreWebsiteViewState,
    scaffoldState: ScaffoldState,
    destination: SheetDestination,
    onConfirmationDone: () -> Unit,
    onToggleSheet: () -> Unit,
    onSave: () -> Unit,
    onServiceChargeSelected: (ServiceChargeResponse) -> Unit,
    onBack: () -> Unit,
    onServiceChargeCancelled: () -> Unit,
    onItemClick: (EditStoreWebsiteViewState.SuggestedDomain) -> Unit,
    onDomainChanged: (String) -> Unit,
    onWebsiteChanged: (domain: String, tld: String) -> Unit,
    sheetState: ModalBottomSheetState
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // The controller can be null, in which case the hide step is skipped, but focus is still
    // cleared so the text field stops holding the cursor.
    val hideKeyboard = {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
    // This is remembered, so it survives recomposition; every dialog path (yes, no, dismiss) sets
    // it back to false so the dialog can be opened again.
    var dialogVisible by remember { mutableStateOf(false) }

    ConfirmDialog(
        modifier = Modifier.fillMaxWidth(),
        titleRes = R.string.edit_website_dialog_title,
        messageRes = null,
        textColor = R.string.edit_website_dialog_okay,
        yesAction = {
            dialogVisible = false
            onBack()
        },
        noColor = R.string.edit_website_dialog_cancel,
        noAction = {
            dialogVisible = false
        },
        dismissed = {
            dialogVisible = false
        },
        show = dialogVisible
    )

    // Ask for confirmation before leaving with unsaved changes
    BackHandler(enabled = state.website.isNotEmpty() || state.hasSelectedSuggestion) {
        // The keyboard is hidden before the dialog shows, so it does not stay over the dialog;
        // while the guard is false, this callback does not take the back press.
        hideKeyboard()
        dialogVisible = true
    }

    ModalBottomSheetLayout(
        sheetContent = {
            DestinationContent(
                sheetDestination = destination,
                toggleBottomSheet = onToggleSheet,
                onPrimaryCta = {
                    when (destination) {
                        is SheetDestination.Pricing -> onServiceChargeSelected(destination.charges)
                        // Form is compared by equality rather than with is, so it is handled as a
                        // single object destination.
                        SheetDestination.Form -> onConfirmationDone()
                        else -> onSave()
                    }
                },
                onSecondaryCta = {
                    if (destination is SheetDestination.Pricing) {
                        // For any other destination the secondary button does nothing.
                        onServiceChargeCancelled()
                    }
                }
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        content = {
            EditWebsiteScaffold(
                state = state,
                onItemClick = onItemClick,
                onBackClick = {
                    hideKeyboard()
                    dialogVisible = true
                },
                onDomainChanged = onDomainChanged,
                onWebsiteChanged = onWebsiteChanged,
                onSave = onSave,
                scaffoldState = scaffoldState,
                focusRequester = focusRequester,
                hideKeyboard = hideKeyboard
            )
        }
    )
}

/**
 * Shows the input card first, then the header, then one row per suggestion. The fixed string keys
 * of the first two items and the domain keys of the rows must all differ, because LazyColumn
 * rejects a key used twice; so suggestedWebsites must not repeat a domain.
 */
@Composable
fun SuggestionsList(
    modifier: Modifier,
    state: EditStoreWebsiteViewState,
    onItemClick: (EditStoreWebsiteViewState.SuggestedDomain) -> Unit,
    onDomainChanged: (String) -> Unit,
    onWebsiteChanged: (domain: String, tld: String) -> Unit,
    hideKeyboard: () -> Unit,
    focusRequester: FocusRequester
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item(key = "EditStoreWebsiteCard") {
            EditWebsiteCard(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                onDomainChanged = onDomainChanged,
                onWebsiteChanged = onWebsiteChanged,
                hideKeyboard = hideKeyboard,
                focusRequester = focusRequester
            )
        }
        item(key = "EditStoreWebsiteSuggestionTitle") {
            SuggestionsHeader(modifier = Modifier.fillMaxWidth())
        }
        items(items = state.suggestedWebsites, key = { it.domain }) { suggestion ->
            SuggestionRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !state.isLoading) {
                        hideKeyboard()
                        onItemClick(suggestion)
                    },
                suggestion = suggestion
            )
        }
    }
}

/**
 * The check icon is always drawn; only its tint and the text weight show the selection, green and
 * bold when selected, grey and the style's normal weight when not.
 */
@Composable
fun SuggestionRow(
    modifier: Modifier,
    suggestion: EditStoreWebsiteViewState.SuggestedDomain
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = suggestion.domain,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.navy_blue),
            fontWeight = if (suggestion.isSelected) FontWeight.Bold else null,
            style = MaterialTheme.typography.body1
        )
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circular_v2),
            contentDescription = "checked",
            tint = colorResource(if (suggestion.isSelected) R.color.green_700_v2 else R.color.grey_250)
        )
    }
}

/**
 * The field shows only state.website, so each keystroke goes to onDomainChanged and appears only
 * after the state is updated. Pressing Done hides the keyboard and sends the current website with
 * state.domain as the tld argument.
 */
@Composable
fun EditWebsiteCard(
    modifier: Modifier,
    state: EditStoreWebsiteViewState,
    onDomainChanged: (String) -> Unit,
    onWebsiteChanged: (domain: String, tld: String) -> Unit,
    hideKeyboard: () -> Unit,
    focusRequester: FocusRequester
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(28.dp),
        border = BorderStroke(1.dp, colorResource(R.color.grey_250)),
        elevation = 2.dp
    ) {
        OutlinedTextField(
            value = state.website,
            onValueChange = onDomainChanged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .focusRequester(focusRequester),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                hideKeyboard()
                onWebsiteChanged(state.website, state.domain)
            })
        )
    }
}

/**
 * The list takes all height left over through weight(1f), which keeps the save button fixed at the
 * bottom below the scrolling suggestions.
 */
@Composable
fun EditWebsiteContent(
    modifier: Modifier,
    state: EditStoreWebsiteViewState,
    onItemClick: (EditStoreWebsiteViewState.SuggestedDomain) -> Unit,
    onDomainChanged: (String) -> Unit,
    onWebsiteChanged: (domain: String, tld: String) -> Unit,
    onSave: () -> Unit,
    focusRequester: FocusRequester,
    hideKeyboard: () -> Unit
) {
    Column(modifier = modifier) {
        SuggestionsList(
            modifier = Modifier.weight(1f),
            state = state,
            onItemClick = onItemClick,
            onDomainChanged = onDomainChanged,
            onWebsiteChanged = onWebsiteChanged,
            hideKeyboard = hideKeyboard,
            focusRequester = focusRequester
        )
        // Either a valid, available custom domain or a picked suggestion can be saved
        val enabled = !state.isLoading &&
            (state.hasApiCallMade && state.isWebsiteUsable && state.isAvailable || state.hasSelectedSuggestion)
        // Because && binds tighter than ||, the button is enabled whenever it is not loading and
        // either all three check flags are true or a suggestion is picked. For example, with
        // isAvailable false but hasSelectedSuggestion true, it is still enabled. The button itself
        // stays clickable; a click is ignored when not enabled, and the single grey color marks
        // that state.
        GradientButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .defaultMinSize(minHeight = 56.dp),
            onClick = {
                if (enabled) {
                    hideKeyboard()
                    onSave()
                }
            },
            text = R.string.edit_website_cta,
            textColor = R.color.color_on_primary,
            gradientColors = if (enabled) listOf(R.color.color_primary, R.color.color_primary_variant) else listOf(R.color.grey_250),
        )
    }
}

/**
 * Shares scaffoldState with EditWebsiteScreen, so snackbars started there appear in this scaffold.
 * The back icon is disabled while loading, so the leave dialog cannot be opened during a request.
 */
@Composable
fun EditWebsiteScaffold(
    state: EditStoreWebsiteViewState,
    onItemClick: (EditStoreWebsiteViewState.SuggestedDomain) -> Unit,
    onBackClick: () -> Unit,
    onDomainChanged: (String) -> Unit,
    onWebsiteChanged: (domain: String, tld: String) -> Unit,
    onSave: () -> Unit,
    scaffoldState: ScaffoldState,
    focusRequester: FocusRequester,
    hideKeyboard: () -> Unit
) {
    val backgroundColor = MaterialTheme.colors.surface

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.edit_website)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick, enabled = !state.isLoading) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        },
        backgroundColor = backgroundColor
    ) { padding ->
        EditWebsiteContent(
            modifier = Modifier.padding(padding),
            state = state,
            onItemClick = onItemClick,
            onDomainChanged = onDomainChanged,
            onWebsiteChanged = onWebsiteChanged,
            onSave = onSave,
            focusRequester = focusRequester,
            hideKeyboard = hideKeyboard
        )
    }
}

/**
 * Runs its sheet logic during composition, so it acts on every recomposition. A Loading
 * destination closes a visible sheet, an error shows the Form destination, and available service
 * charges show the Pricing destination. Each of these ends by toggling the sheet. The callbacks
 * called here report to the caller which sheet was shown.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EditWebsiteScreen(
    viewModel: EditStoreWebsiteViewModel,
    onMessageShown: (UiMessage) -> Unit,
    onConfirmationDone: () -> Unit,
    onSave: () -> Unit,
    onServiceChargeSelected: (ServiceChargeResponse) -> Unit,
    onBack: () -> Unit,
    onServiceChargeCancelled: () -> Unit,
    onItemClick: (EditStoreWebsiteViewState.SuggestedDomain) -> Unit,
    onDomainChanged: (String) -> Unit,
    onWebsiteChanged: (domain: String, tld: String) -> Unit,
    onConfirmationSheetShown: (Boolean) -> Unit,
    onServiceChargeShown: (ServiceChargeResponse?) -> Unit
) {
    // This collects only while the lifecycle is at least STARTED, so state changes made in the
    // background are picked up on return.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    val message = state.uiMessage
    val context = LocalContext.current

    if (message != null) {
        // The effect is keyed on the message. showSnackbar suspends until the snackbar goes away,
        // and only then is onMessageShown called. If a new message arrives first, the effect
        // restarts and the old one is never reported as shown.
        LaunchedEffect(message) {
            scaffoldState.snackbarHostState.showSnackbar(message.message.asString(context))
            onMessageShown(message)
        }
    }

    // With skipHalfExpanded, the sheet is either hidden or fully expanded, never half open.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // This flips the current visibility rather than setting a target state, so each call reverses
    // the sheet. The lambda is not remembered, so a new one is made on each composition.
    val toggleSheet: () -> Unit = {
        coroutineScope.launch {
            when {
                sheetState.isVisible -> {
                    sheetState.hide()
                }
                else -> {
                    sheetState.show()
                }
            }
        }
    }

    // Starts at Loading, so a sheet opened before any destination is set is closed again by the
    // check below.
    val sheetContent = remember { mutableStateOf<SheetDestination>(SheetDestination.Loading) }
    val showDestination = remember(sheetContent, toggleSheet) {
        { destination: SheetDestination -> sheetContent.value = destination }
    }

    // This runs on every composition, so the sheet closes whenever it is visible while the
    // destination is still Loading.
    if (sheetContent.value is SheetDestination.Loading && sheetState.isVisible) {
        toggleSheet()
    }

    // Sets Form before toggling, so the sheet opens on that destination, and reports false through
    // onConfirmationSheetShown.
    if (state.isError) {
        showDestination(SheetDestination.Form)
        onConfirmationSheetShown(false)
        toggleSheet()
    }

    if (state.serviceCharges != null) {
        // The !! is needed because state is a delegated property, so the null check above cannot
        // smart-cast it.
        val serviceCharge = state.serviceCharges!!
        val current = state
        // The picked suggestion wins over the typed domain and extension
        val website = if (current.hasSelectedSuggestion) {
            current.selectedDomain ?: ""
        } else {
            current.website + current.domain
        }
        // For example, if website is "shop" and domain is ".in", the sheet gets "shop.in"; a
        // picked suggestion with a null selectedDomain gives an empty string.
        showDestination(SheetDestination.Pricing(serviceCharge, website))
        onServiceChargeShown(null)
        toggleSheet()
    }

    // While the sheet is visible, the back press only hides it.
    BackHandler(enabled = sheetState.isVisible) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    EditWebsiteSheet(
        state = state,
        scaffoldState = scaffoldState,
        destination = sheetContent.value,
        onConfirmationDone = onConfirmationDone,
        onToggleSheet = toggleSheet,
        onSave = onSave,
        onServiceChargeSelected = onServiceChargeSelected,
        onBack = onBack,
        onServiceChargeCancelled = onServiceChargeCancelled,
        onItemClick = onItemClick,
        onDomainChanged = onDomainChanged,
        onWebsiteChanged = onWebsiteChanged,
        sheetState = sheetState
    )
}

/**
 * Places the suggestions label and a divider side by side in one row, both in the same grey.
 */
@Composable
fun SuggestionsHeader(modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.edit_website_suggestions),
            color = colorResource(R.color.grey_500),
            style = MaterialTheme.typography.body1
        )
        Divider(color = colorResource(R.color.grey_500))
    }
}
