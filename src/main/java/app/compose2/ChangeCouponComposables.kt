/*
 * Builds the screen for changing a coupon's customer from the view model's state. showCouponDialog
 * reads that state on every recomposition and keeps three pieces of state: the confirm dialog's
 * visibility flag, the bottom sheet's animation state, and a ChargesState that picks the sheet's
 * content. From these it opens or closes the sheet and shows snackbars. showCouponSheet puts the
 * sheet layout around showContentScaffold, which draws a top bar and a tappable card with a
 * looping Lottie animation. Tapping the card runs a SheetToggleAction: registered customers go
 * straight to submit, and everyone else gets the confirm dialog.
 */
package app.compose2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.feature_customers.R
import changecustomer.ChangeCouponCustomerViewModel
import app.ui4.ConfirmDialog
import kotlinx.coroutines.launch
import ui.lifecycle.compose.rememberStateWithLifecycle
import ui.message.UiMessage

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showCouponSheet(
    state: ChangeCouponCustomerUiState,
    scaffoldState: ScaffoldState,
    sheetState: ModalBottomSheetState,
    onBack: () -> Unit,
    onCancel: () -> Unit,
    onSubmit: () -> Unit,
    onServiceCharge: (ServiceChargeResponse) -> Unit,
    onRetry: () -> Unit,
    sheet: ChargesState,
    onToggleSheet: () -> Unit,
    onSheetVisible: (Boolean) -> Unit
) {
    ModalBottomSheetLayout(
        sheetContent = {
            SheetContent(
                sheet,
                onToggleSheet,
                {
                    // The sheet's submit button sends the quoted charges on when the sheet shows
                    // prices, and otherwise falls back to the plain submit callback.
                    if (sheet is ChargesState.Pricing) {
                        onServiceCharge(sheet.charges)
                    } else {
                        onSubmit()
                    }
                },
                {
                    // Retry does something only in LoadingState, which is the state
                    // showCouponDialog sets after an error.
                    if (sheet is ChargesState.LoadingState) onRetry()
                }
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    ) {
        // The card's tap action is a SheetToggleAction built from this composition's state, so the
        // isRegistered check uses the value from the latest recomposition.
        showContentScaffold(
            state = state,
            scaffoldState = scaffoldState,
            onBack = onBack,
            onCancel = onCancel,
            onSubmit = SheetToggleAction(state, onSubmit, onSheetVisible)
        )
    }
}

@Composable
fun showInfoPanel(
    modifier: Modifier,
    state: ChangeCouponCustomerUiState,
    onBack: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(36.dp),
            shape = RoundedCornerShape(34.dp),
            backgroundColor = colorResource(id = R.color.indigo_50),
            contentColor = Color.Black,
            border = BorderStroke(1.dp, MaterialTheme.colors.primary)
        ) {
            Box(
                modifier = Modifier.clickable(onClick = onBack),
                contentAlignment = Alignment.Center
            ) {
                // The Box is clickable, so the whole animated card acts as one button for the
                // onBack callback, which showContentScaffold sets to its submit action.
                showLoadingAnimation(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
fun showContentScaffold(
    state: ChangeCouponCustomerUiState,
    scaffoldState: ScaffoldState,
    onBack: () -> Unit,
    onCancel: () -> Unit,
    onSubmit: () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        showInfoPanel(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            state = state,
            onBack = onSubmit
        )
    }
}

@Composable
fun showLoadingAnimation(
    modifier: Modifier,
) {
    // The composition loads asynchronously and stays null until it is ready, so the animation area
    // is empty at first.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.store_personalisation_animation))
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // IterateForever loops the animation for as long as the panel is in composition.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(100.dp),
            iterations = LottieConstants.IterateForever
        )
    }
}


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showCouponDialog(
    viewModel: ChangeCouponCustomerViewModel,
    onBack: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: (String, Boolean) -> Unit,
    onSubmit: () -> Unit,
    onServiceCharge: (ServiceChargeResponse) -> Unit,
    onRetry: () -> Unit,
    onServiceChargeChanged: (ServiceChargeResponse?) -> Unit,
    onSuccessChanged: (Boolean) -> Unit,
    onMessageChanged: (Long) -> Unit,
    onCustomerPicked: (String) -> Unit
) {
    // All the checks below read uiState.value during composition, so they run again on every
    // recomposition.
    val uiState = rememberStateWithLifecycle(viewModel.uiState)
    // This runs in the composable body, so onCustomerPicked is called on each recomposition while
    // activationSuccess stays true.
    if (uiState.value.activationSuccess) onCustomerPicked.invoke(uiState.value.number)
    // Holds whether the confirm dialog is visible; remember keeps the flag across recompositions,
    // and it starts hidden.
    val state = remember {
        mutableStateOf(false)
    }

    // Confirming passes the current number and registration flag to onConfirm and then hides the
    // dialog, while cancelling or dismissing only hides it.
    ConfirmDialog(
        modifier = Modifier.fillMaxWidth(),
        messageRes = R.string.change_coupon_customer_dialog_info,
        titleRes = null,
        textColor = R.string.change_coupon_customer_dialog_okay,
        yesAction = {
            onConfirm.invoke(uiState.value.number, uiState.value.isRegistered)
            state.setSheetVisible(false)
        },
        noColor = R.string.change_coupon_customer_dialog_cancel,
        noAction = { state.setSheetVisible(false) },
        dismissed = { state.setSheetVisible(false) },
        show = state.value
    )

    // Starts hidden, and skipHalfExpanded makes show() open the sheet fully with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()
    // Shows the sheet when it is hidden and hides it when it is visible
    val toggleSheet: () -> Unit = {
        coroutineScope.launch {
            // show() and hide() are suspending animations, so they need the coroutine scope, and
            // isVisible is read when the coroutine starts.
            if (sheetState.isVisible) sheetState.hide() else sheetState.show()
        }
    }
    // Chooses what the sheet shows; HiddenState means there is nothing to display.
    val currentSheet = remember {
        mutableStateOf<ChargesState>(ChargesState.HiddenState)
    }
    val setSheet: (ChargesState) -> Unit = { currentSheet.value = it }
    // Closes the sheet if it is still open while its content is HiddenState.
    if (currentSheet.value is ChargesState.HiddenState && sheetState.isVisible) {
        toggleSheet()
    }
    // An error marks the result as unsuccessful and switches the sheet to LoadingState, the
    // content that offers retry. Because toggleSheet flips visibility, a hidden sheet opens and an
    // already open one closes.
    if (uiState.value.hasError) {
        onSuccessChanged.invoke(false)
        setSheet(ChargesState.LoadingState)
        toggleSheet()
    }
    // The !! holds because the same snapshot value was checked for null on the line above. For
    // example, with charges present and the sheet hidden, the sheet switches to Pricing and slides
    // open.
    if (uiState.value.charges != null) {
        val serviceCharge = uiState.value.charges!!
        setSheet(ChargesState.Pricing(serviceCharge))
        // Reports null through onServiceChargeChanged before the sheet is toggled.
        onServiceChargeChanged.invoke(null)
        toggleSheet()
    }
    // Enabled only while the sheet is open, so Back closes the sheet first instead of leaving the
    // screen.
    BackHandler(enabled = sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    }
    val scaffoldState = rememberScaffoldState()
    val message = uiState.value.message
    val context = LocalContext.current
    if (message != null) {
        // Keyed on the message, so each new message starts a new effect. showSnackbar suspends
        // until the snackbar goes away, so the message id is reported only after it has been
        // shown.
        LaunchedEffect(message) {
            scaffoldState.snackbarHostState.showSnackbar(message.message.asString(context))
            onMessageChanged.invoke(message.messageId)
        }
    }

    showCouponSheet(
        state = uiState.value,
        scaffoldState = scaffoldState,
        sheetState = sheetState,
        onBack = onBack,
        onCancel = onCancel,
        onSubmit = onSubmit,
        onServiceCharge = onServiceCharge,
        onRetry = onRetry,
        sheet = currentSheet.value,
        onToggleSheet = toggleSheet,
        onSheetVisible = { state.setSheetVisible(it) }
    )

}

/**
 * Setter used for the confirm dialog's visibility flag, including from SheetToggleAction's
 * callback.
 */
fun MutableState<Boolean>.setSheetVisible(it: Boolean) {
    value = it
}
