/*
 * Builds the add-new-customer screen: a card for entering a name and phone number with a submit
 * button, an "or" divider, and an outlined button that leads elsewhere. AddNewCustomerRoute
 * collects the view model's UI state with lifecycle awareness and wraps the view model and
 * navigator in callback objects. It passes these, together with the current state value, down to
 * stateless composables. Every user input goes out through those callbacks, and every visual
 * change comes back through a new AddNewCustomerUiState.
 */
package addcustomer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.alveza.mhcpanel.feature_customers.R
import app.customers.addnewcustomer.AddNewCustomerViewModel
import app.customers.addnewcustomer.AddNewCustomerUiState
import app.text.compose.AppTopBar
import app.deeplink.DeeplinkNavigator

@Composable
internal fun AddNewCustomerRoute(
    viewModel:AddNewCustomerViewModel,
    navigator: NavController,
    deeplinkNavigator: DeeplinkNavigator
){
     // Collection stops while the lifecycle is below the started state, so no state updates are
     // drawn for a screen that is not visible.
     val uiState = viewModel.uiState.collectAsStateWithLifecycle()
     // Each callback is a separate object wrapping the view model or navigator, so the screen
     // composables never touch either directly.
     AddNewCustomerScreen(
        uiState = uiState.value,
        onBack = ScreenDismissAction(navigator),
        onNameChanged = UpdateNameReference(viewModel),
        onMessageShown = UiMessageShownReference(viewModel),
        onNumberChanged = UpdateNumberReference(viewModel),
        onPurposeChanged = AddCustomerReference(viewModel),
        onOpenPurpose = OpenPurposeAction(navigator, uiState)
    )
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun AddNewCustomerScreen(uiState: AddNewCustomerUiState, onBack: () -> Unit, onNameChanged: (String) -> Unit, onMessageShown: (Long) -> Unit, onNumberChanged: (String) -> Unit, onPurposeChanged: (String, String) -> Unit, onOpenPurpose: () -> Unit
    ){
        val scaffoldState = rememberScaffoldState()
        val keyboardController = LocalSoftwareKeyboardController.current
        // Routes the system back gesture to the same onBack used by the top bar, so both exits
        // share one dismissal path.
        BackHandler(onBack = onBack)
           val context = LocalContext.current
        // A snackbar is scheduled only while uiState carries a message.
        uiState.uiMessage?.let { message ->
            LaunchedEffect(message) {
                // showSnackbar suspends until the snackbar is dismissed or times out, so
                // onMessageShown runs only afterwards. If a different message arrives first, the
                // LaunchedEffect keyed on message is cancelled and restarted, and the earlier
                // message's id is never reported.
                scaffoldState.snackbarHostState.showSnackbar(message = message.message.asString(context))
                onMessageShown(message.messageId)
            }
        }
        Scaffold (
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                // Both sources currently share the same title
                val titleRes = if (uiState.purpose == "COUPONS") R.string.add_new_customers_title else R.string.add_new_customers_title
                AppTopBar (
                    iconRes = R.drawable.ic_arrow_back_black_24dp,
                    titleRes = titleRes,
                    onBack = remember(keyboardController, onBack) {
                        {
                            // Hides the soft keyboard before leaving, so it does not linger over
                            // the previous screen. remember keyed on the controller and onBack
                            // keeps the same lambda instance across recompositions.
                            keyboardController?.hide()
                            onBack()
                        }
                    }
                )
            }
        ){
            // Only the scaffold's bottom inset is applied as padding here. The form fills the box,
            // and the centred spinner is drawn on top of it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = it.calculateBottomPadding()),
                contentAlignment = Alignment.Center
            ) {
                CustomerFormContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    uiState = uiState,
                    onNameChanged = onNameChanged,
                    onNumberChanged = onNumberChanged,
                    onPurposeChanged = onPurposeChanged,
                    onSubmit = onOpenPurpose
                )

                // This overlay spinner appears together with the one inside the submit button
                // whenever loading is true.
                if (uiState.loading) {
                    CircularProgressIndicator()
                }
            }
        }
    }


@Composable
fun CustomerFormContent(
    modifier: Modifier,
    uiState: AddNewCustomerUiState,
    onNameChanged: (String) -> Unit,
    onNumberChanged: (String) -> Unit,
    onPurposeChanged: (String, String) -> Unit,
    onSubmit: () -> Unit,
) {
    // remember keeps the scroll position across recompositions.
    val scrollState = rememberScrollState()
    // The scroll modifier comes after the caller's padding, so the 16.dp inset stays fixed and
    // only the inner content scrolls.
    Column(
        modifier = modifier.then(Modifier.verticalScroll(scrollState)),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {

        CustomerForm(
            modifier = Modifier.fillMaxWidth(),
            uiState = uiState,
            onNameChanged = onNameChanged,
            onNumberChanged = onNumberChanged,
            onPurposeChanged = onPurposeChanged
        )

        OrDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )

        // The outlined button submits through onSubmit, which the screen wires to onOpenPurpose,
        // not to the add-customer callback.
        ClickButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .defaultMinSize(minHeight = 56.dp),
            onClick = onSubmit
        )
    }
}

@Composable
fun CustomerForm(
    modifier: Modifier,
    uiState: AddNewCustomerUiState,
    onNameChanged: (String) -> Unit,
    onNumberChanged: (String) -> Unit,
    onPurposeChanged: (String, String) -> Unit
) {
    // Both fields' Done actions clear focus through this manager, which closes the keyboard
    // without submitting.
    val focusManager = LocalFocusManager.current
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        contentColor = Color.Black,
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // The field is controlled: it shows uiState.name, so typed text appears only after
            // onNameChanged leads to a new state with the updated name.
            OutlinedTextField(
                value = uiState.name,
                onValueChange = onNameChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 56.dp),
                label= AddCustomerComposables.NamePlaceholderContent,
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true
            )

            // The number uses a placeholder rather than a label, so its hint disappears once
            // typing starts. The country-code leading icon appears only after the number contains
            // a non-blank character, for example after "5" but not after a space.
            OutlinedTextField(
                value = uiState.number,
                onValueChange = onNumberChanged ,
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 56.dp),
                placeholder = AddCustomerComposables.NumberPlaceholderContent,
                leadingIcon = if (uiState.number.isNotBlank()) AddCustomerComposables.CountryCodeContent else null,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true
            )

            // Submitting sends the name and number currently held in uiState, not the raw field
            // contents, and clears focus first. The button can only be pressed while buttonEnabled
            // is true.
            Button(
                onClick =  {
                    focusManager.clearFocus()
                    onPurposeChanged(uiState.name, uiState.number)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 56.dp),
                enabled = uiState.buttonEnabled,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (uiState.buttonEnabled) {
                        MaterialTheme.colors.primary
                    } else {
                        colorResource(R.color.grey_400_v2)
                    },
                    contentColor = MaterialTheme.colors.onPrimary
                )) {
                // While loading, a spinner replaces the button's content but the button itself
                // stays enabled according to buttonEnabled, so presses are not blocked by loading
                // alone.
                if(uiState.loading){
                    CircularProgressIndicator()
                } else {
                    AddCustomerButtonContent(uiState)
                }
            }
        }
    }
}

@Composable
fun OrDivider(
    modifier: Modifier
) {
    // The row places a divider, the "or" text and a second divider, spaced 8.dp apart and
    // vertically centred.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers have weight 1f, so after the text takes its natural width they split the
        // remaining space equally and keep the label centred.
        Divider(
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.grey_400_v2)
        )
        Text(
            text = stringResource(R.string.add_new_customers_or_label),
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.subtitle2
        )
        Divider(
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.grey_400_v2)
        )
    }
}

@Composable
fun ClickButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The primary-coloured 1.dp border sets this outlined button apart from the filled submit
    // button inside the card.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colors.primary
        ),
        content = AddCustomerComposables.OutlinedButtonContent
    )
}
