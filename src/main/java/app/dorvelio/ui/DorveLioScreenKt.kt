/*
 * Builds a Compose form that collects a name, date of birth, gender and pin code and submits them
 * as a RegisterUserRequest. DorveLioRoute connects the view model to the form. It collects
 * uiState, sends each field edit to the view model's matching value holder, and builds the request
 * from the state when the user submits. DorveLioScreen and the composables below it hold no form
 * data of their own. They draw the values from uiState and report every change and click upward
 * through callbacks. While uiState.loading is true, every input and the Continue button are
 * disabled and a spinner is shown over the form.
 */
package app.dorvelio.ui

import android.app.DatePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.aadhaar.rememberStateWithLifecycle
import app.request.RegisterUserRequest
import app.theme.LabelColor
import app.theme.UnselectedChipColor
import com.alveza.aayuabhm.abhm.R
import java.util.Calendar
import java.util.Locale

/**
 * Connects the view model and navigation to the stateless DorveLioScreen.
 */
@Composable
fun DorveLioRoute(
    viewModel: DorveLioViewModel,
    navController: NavController
) {
    val uiStateHolder = rememberStateWithLifecycle(viewModel.uiState)
    // uiState is a delegated local, so each read goes back to the holder. The onSubmit lambda
    // therefore reads the values current at click time, not those captured at composition.
    val uiState by uiStateHolder

    // Edits are written to the view model's own fields rather than to uiState. The form only shows
    // a change once uiState carries it back.
    DorveLioScreen(
        uiState = uiState,
        onBackClick = { navController.popBackStack() },
        onSubmit = {
            // Once registered, the PHR address screen follows with the entered details.
            val onCreated = SubmitCustomerDetailsAction(navController, uiStateHolder)
            val name = uiState.name
            val mobileNumber = uiState.number
            val dob = uiState.toIsoDate()
            // Only the first letter of the selected gender is sent
            val gender = uiState.gender.first().toString()
            val pinCode = uiState.pinCode
            val request = RegisterUserRequest(name, dob, gender, mobileNumber, pinCode)
            viewModel.submit(request, onCreated)
        },
        onInfoClick = { navController.navigate(ActionOnlyNavDirections(R.id.to_dhiInfoFragment)) },
        onNameChange = { viewModel.name.value = it },
        onDobChange = { viewModel.dob.value = it },
        onGenderChange = { viewModel.gender.value = it },
        onPinCodeChange = { viewModel.pinCode.value = it },
        onMessageShown = viewModel::messageShown
    )
}

/**
 * Draws the screen purely from uiState and forwards every user action to the caller, keeping no
 * form data of its own.
 */
@Composable
fun DorveLioScreen(
    uiState: DorveLioUiState,
    onBackClick: () -> Unit,
    onSubmit: () -> Unit,
    onInfoClick: () -> Unit,
    onNameChange: (String) -> Unit,
    onDobChange: (String) -> Unit,
    onGenderChange: (String) -> Unit,
    onPinCodeChange: (String) -> Unit,
    onMessageShown: (Long) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val uiMessage = uiState.uiMessage
    val context = LocalContext.current

    // At most one message is shown at a time. The effect is keyed on the message, so a new message
    // cancels the pending one and starts over.
    if (uiMessage != null) {
        LaunchedEffect(uiMessage) {
            // showSnackbar suspends until the snackbar is dismissed or times out. Only then is the
            // message acknowledged by its id, so the view model can clear it.
            scaffoldState.snackbarHostState.showSnackbar(uiMessage.message.resolve(context))
            onMessageShown(uiMessage.id)
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = { Text(text = "Create Health ID") },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back")
                    }
                },
                actions = {
                    IconButton(onClick = onInfoClick) {
                        Icon(imageVector = Icons.Default.Info, contentDescription = "Info")
                    }
                },
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.Center
        ) {
            // The form is drawn first and the spinner after it, so the Box centres the spinner on
            // top of the form while loading.
            DorveLioForm(
                modifier = Modifier.fillMaxSize(),
                uiState = uiState,
                onNameChange = onNameChange,
                onDobChange = onDobChange,
                onGenderChange = onGenderChange,
                onPinCodeChange = onPinCodeChange,
                onSubmit = onSubmit
            )
            if (uiState.loading) CircularProgressIndicator()
        }
    }
}

/**
 * Lays out the four inputs and the Continue button. Each input is editable only while not loading.
 */
@Composable
fun DorveLioForm(
    modifier: Modifier,
    uiState: DorveLioUiState,
    onNameChange: (String) -> Unit,
    onDobChange: (String) -> Unit,
    onGenderChange: (String) -> Unit,
    onPinCodeChange: (String) -> Unit,
    onSubmit: () -> Unit
) {
    Column(modifier) {
        // weight(1f) lets the list take all the height the button does not need. The button stays
        // pinned at the bottom while the fields scroll above it.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentPadding = PaddingValues(16.dp)
        ) {
            item {
                NameField(
                    Modifier.fillMaxWidth(),
                    uiState.name,
                    !uiState.loading,
                    uiState.isNameValid(),
                    onNameChange
                )
            }
            item {
                ClickableTextField(Modifier.fillMaxWidth(), uiState.dob, !uiState.loading, onDobChange)
            }
            item {
                GenderSelector(Modifier.fillMaxWidth(), uiState.gender, !uiState.loading, onGenderChange)
            }
            item {
                TextInputField(Modifier.fillMaxWidth(), uiState.pinCode, !uiState.loading, onPinCodeChange)
            }
        }
        // These checks decide whether Continue is enabled. The Route's gender.first() call is only
        // reachable from this button, which requires a non-blank gender.
        val isNameValid = uiState.isNameValid()
        val hasDob = !uiState.dob.isBlank()
        val hasGender = !uiState.gender.isBlank()
        // The pin code must be exactly six characters long. For example, "56001" (5) or "5600011"
        // (7) keeps the button disabled.
        val hasPinCode = uiState.pinCode.length == 6
        Button(
            onClick = onSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .padding(16.dp)
                .defaultMinSize(minHeight = 56.dp),
            enabled = !uiState.loading && isNameValid && hasDob && hasGender && hasPinCode,
            shape = RoundedCornerShape(4.dp)
        ) {
            Text(text = "Continue")
        }
    }
}

/**
 * A date field that is never typed into; only the date picker writes to it.
 */
@Composable
fun ClickableTextField(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit
) {
    val context = LocalContext.current
    // The remembered interaction source plus indication = null make the tap show no ripple. The
    // clickable's enabled flag is the only thing that blocks taps during loading.
    val interactionSource = remember { MutableInteractionSource() }
    // onValueChange on the text field itself never fires because the field is disabled. Values
    // arrive only through the picker callback.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled
        ) {
            // The field itself is disabled; a date picker supplies the value
            val calendar = Calendar.getInstance()
            // DatePickerDialog reports a zero-based month, so month + 1 is needed. The result is
            // day-month-year with zero padding, e.g. 5 March 2001 gives "05-03-2001", as
            // DorveLioUiState.toIsoDate reads it. Locale.US
            // keeps the digits ASCII whatever the device locale. The dialog opens on today's date.
            DatePickerDialog(
                context,
                { _, year, month, dayOfMonth ->
                    onValueChange(String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year))
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        },
        enabled = false,
        label = { Text(text = "Date of Birth") },
        trailingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
        shape = RoundedCornerShape(8.dp),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            disabledTextColor = MaterialTheme.colors.onSurface
        )
    )
}

/**
 * A single-line name input that shows an inline error row when isNameValid is false.
 */
@Composable
fun NameField(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    isNameValid: Boolean,
    onValueChange: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // The error is suppressed while the field is blank, so an untouched empty field is not
    // flagged. A blank value still keeps Continue disabled through isNameValid.
    val showError = !text.isBlank() && !isNameValid

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            enabled = enabled,
            label = { Text(text = "Name") },
            isError = showError,
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            shape = RoundedCornerShape(8.dp)
        )
        if (showError) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_error_info),
                    contentDescription = "Error",
                    tint = Color.Red
                )
                Text(
                    text = stringResource(R.string.create_health_id_error_invalid_name),
                    color = MaterialTheme.colors.error,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Two chips that act as a single choice. The selected chip is whichever one's label equals text.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GenderSelector(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onSelect: (String) -> Unit
) {
    // Matching uses exact, case-sensitive strings. Any other value, including "", leaves both
    // chips unselected.
    val isM = text == "Male"
    val isF = text == "Female"

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.create_health_id_enter_customers_details_label_select_gender),
            modifier = Modifier.fillMaxWidth(),
            color = LabelColor,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.caption
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The selected chip takes the primary background with onPrimary content. The
            // unselected chip reverses this onto UnselectedChipColor.
            val maleColors = ChipDefaults.chipColors(
                backgroundColor = if (isM) MaterialTheme.colors.primary else UnselectedChipColor,
                contentColor = if (isM) MaterialTheme.colors.onPrimary else MaterialTheme.colors.primary
            )
            Chip(
                onClick = { onSelect("Male") },
                modifier = Modifier,
                enabled = enabled,
                colors = maleColors
            ) {
                Text(text = "Male")
            }

            val femaleColors = ChipDefaults.chipColors(
                backgroundColor = if (isF) MaterialTheme.colors.primary else UnselectedChipColor,
                contentColor = if (isF) MaterialTheme.colors.onPrimary else MaterialTheme.colors.primary
            )
            Chip(
                onClick = { onSelect("Female") },
                modifier = Modifier,
                enabled = enabled,
                colors = femaleColors
            ) {
                Text(text = "Female")
            }
        }
    }
}

/**
 * The pin code input. Despite its generic name, it is only used for the pin code.
 */
@Composable
fun TextInputField(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // The number keyboard only affects which keyboard is shown. Every change, including pasted
    // non-digits or more than six characters, is passed on unfiltered. The six-character rule is
    // applied only by the Continue button's enabled check.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.focusRequester(focusRequester),
        enabled = enabled,
        label = { Text(text = "Pin Code") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        shape = RoundedCornerShape(8.dp)
    )
}
