/*
 * Renders a due-reminder details screen in Compose, driven by the UI state that
 * DueReminderDetailsViewModel exposes. DueReminderDetailsScreen collects that state and owns the
 * confirm-dialog flag and the snackbar. It passes state and renamed callbacks down through
 * ReminderScaffold to ReminderList, which shows a ReminderCard (built from LabeledValue,
 * SettledBanner and InvoiceCard) above a SettleButton row. Settling takes two steps: the settle
 * button only opens the dialog, and confirming it reports onSettledChanged(true). Invoice taps go
 * back up as (url, mimeType) through onSendInvoice.
 */
package app.reminder.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.SubcomposeAsyncImage
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.feature_customers.R
import customers.reminder.DueReminderDetailsViewModel
import app.ui4.ConfirmDialog
import app.text.compose.AppTopBar
import ui.message.UiMessage
import ui.theme.CardShape

/**
 * Two equal-width pill buttons, each at least 56dp tall. The left button sends onClick straight
 * out. The right one only reports true through onValueChange, so the caller decides what settling
 * means.
 */
@Composable
fun SettleButton(
    modifier: Modifier,
    state: DueReminderDetailsUiState,
    onClick: () -> Unit,
    onValueChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Disabled while loading. During loading the border takes the background colour, so the
        // outline fades out together with the disabled state.
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier
                .weight(1f)
                .defaultMinSize(minHeight = 56.dp),
            enabled = state.isLoading.not(),
            shape = CircleShape,
            border = BorderStroke(
                1.dp,
                if (state.isLoading) MaterialTheme.colors.background else MaterialTheme.colors.primary
            ),
            contentPadding = PaddingValues(),
        ) {
            Text(text = stringResource(id = R.string.schedule_reminder_button_remind_again))
        }
        // Enabled only when the reminder is neither settled nor loading. For example, with
        // isLoading true and isReminderSettled false, the button stays disabled.
        Button(
            onClick = { onValueChange(true) },
            modifier = Modifier
                .weight(1f)
                .defaultMinSize(minHeight = 56.dp),
            enabled = !state.isReminderSettled && !state.isLoading,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(
                    id = if (state.isReminderSettled) R.color.grey_400_v2 else R.color.green_700_v2
                ),
            ),
            contentPadding = PaddingValues(),
        ) {
            // The label text and its colour both switch on isReminderSettled, as the button
            // background does above.
            Text(
                stringResource(
                    id = if (state.isReminderSettled)
                        R.string.schedule_reminder_button_settleded
                    else R.string.schedule_reminder_button_settle
                ),
                color = colorResource(
                    id = if (state.isReminderSettled) R.color.grey_400_v2 else R.color.color_on_primary
                ),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

/**
 * Entry point for the details screen. It turns view-model state into UI and routes user actions
 * out through the given callbacks.
 */
@Composable
fun DueReminderDetailsScreen(
    viewModel: DueReminderDetailsViewModel,
    onBack: () -> Unit,
    onRemindAgain: () -> Unit,
    onSendInvoice: (String, String) -> Unit,
    onSettledChanged: (Boolean) -> Unit,
    onMessage: (UiMessage) -> Unit,
    onDueDate: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Collects the view model's state flow, pausing collection while the lifecycle is below the
    // started state. Every read of state below reflects the latest value.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Once the reminder is settled, hands its phone number out as the settle result
    if (state.isUpdatedSuccessFully) {
        // A missing reminder is passed on as an empty string rather than skipping the call.
        onDueDate((state.reminder?.phoneNumber ?: ""))
    }

    // Remembered across recompositions. It becomes true only when the settle button fires
    // onErrorStateChange, and becomes false again on yes, no or dismiss.
    var showDialog by remember { mutableStateOf(false) }

    // The dialog is always in composition, and its visibility follows showDialog. The yes action
    // reports the settle before closing the dialog; no and dismiss only close it.
    ConfirmDialog(
        modifier = Modifier.fillMaxWidth(),
        titleRes = R.string.schedule_reminder_dialog_settle_title_main,
        messageRes = R.string.schedule_reminder_dialog_settle_title,
        textColor = R.string.schedule_reminder_dialog_settle_Button_confirm,
        yesAction = {
            onSettledChanged(true)
            showDialog = false
        },
        noColor = R.string.schedule_reminder_dialog_settle_Button_cancel,
        noAction = {
            showDialog = false
        },
        dismissed = {
            showDialog = false
        },
        show = showDialog,
    )

    val scaffoldState = rememberScaffoldState()
    val uiMessage = state.uiMessage
    val context = LocalContext.current

    if (uiMessage != null) {
        // Keyed on the message itself, so a new message restarts the effect and cancels the
        // previous snackbar coroutine. When the message becomes null, this branch leaves
        // composition and the effect is cancelled.
        LaunchedEffect(uiMessage) {
            scaffoldState.snackbarHostState.showSnackbar(uiMessage.message.asString(context))
            // showSnackbar suspends until the snackbar goes away. onMessage therefore runs only
            // after the message has been shown, and not at all if the effect was cancelled first.
            onMessage(uiMessage)
        }
    }

    // onSendInvoice travels down as onValueChange, and the dialog opener travels down as
    // onErrorStateChange.
    ReminderScaffold(
        state = state,
        onBackClick = onBack,
        onRemindAgain = onRemindAgain,
        scaffoldState = scaffoldState,
        onValueChange = onSendInvoice,
        onErrorStateChange = { showDialog = it },
        onSubmit = onDismiss,
    )
}

/**
 * Hosts the top bar and the list in a Scaffold that uses the caller's ScaffoldState, so snackbars
 * shown from the screen appear here.
 */
@Composable
fun ReminderScaffold(
    state: DueReminderDetailsUiState,
    onBackClick: () -> Unit,
    onRemindAgain: () -> Unit,
    scaffoldState: ScaffoldState,
    onValueChange: (String, String) -> Unit,
    onErrorStateChange: (Boolean) -> Unit,
    onSubmit: () -> Unit,
) {
    // The back action in the top bar is disabled while loading, matching the disabled buttons in
    // SettleButton.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            AppTopBar(
                modifier = Modifier,
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = R.string.schedule_reminder_top_bar_title,
                backEnabled = state.isLoading.not(),
                onBack = onBackClick,
            )
        },
        content = { paddingValues ->

            Box(
                modifier = Modifier.padding(paddingValues)
            ) {
                ReminderList(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    onRemindAgain = onRemindAgain,
                    onValueChange = onValueChange,
                    onErrorStateChange = onErrorStateChange,
                    onSubmit = onSubmit
                )

                // Box stacks children in order, so the spinner is drawn centred on top of the
                // list, which stays composed underneath.
                if (state.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    )
}

/**
 * Stacks a scrolling reminder list over the settle action row.
 */
@Composable
fun ReminderList(
    modifier: Modifier,
    state: DueReminderDetailsUiState,
    onRemindAgain: () -> Unit,
    onValueChange: (String, String) -> Unit,
    onErrorStateChange: (Boolean) -> Unit,
    onSubmit: () -> Unit,
) {
    Column(modifier = modifier) {
        // weight(1f) gives the list all the height left over after the button row, which keeps
        // SettleButton pinned to the bottom.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            item {
                // A single lazy item. If state.reminder is null, that item renders nothing.
                state.reminder?.let { reminder ->
                    ReminderCard(
                        modifier = Modifier.fillMaxWidth(),
                        item = reminder,
                        isSettled = state.isReminderSettled,
                        onSendInvoice = onValueChange,
                    )
                }
            }
        }
        // The whole action row is removed once the reminder is settled, rather than being shown
        // disabled.
        if (state.isReminderSettled.not()) {
            SettleButton(
                modifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .padding(16.dp),
                state = state,
                onClick = onRemindAgain,
                onValueChange = onErrorStateChange,
            )
        }
    }

}

/**
 * Card showing the customer name and amount, the settled banner when settled, and the invoice
 * preview.
 */
@Composable
fun ReminderCard(
    modifier: Modifier,
    item: DueReminderResponse.Item,
    isSettled: Boolean,
    onSendInvoice: (String, String) -> Unit,
) {
    Card(
        modifier = modifier,
        shape = CardShape,
        elevation = 2.dp,
    ) {
        Column {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                LabeledValue(Modifier.fillMaxWidth(), R.string.schedule_reminder_customer, item.customerName)
                // The amount is shown as a fixed prefix character joined to item.amount by string
                // concatenation.
                LabeledValue(Modifier.fillMaxWidth(), R.string.schedule_reminder_amount, "\u20b9" + item.amount)
                if (isSettled) {
                    // The settled time string comes from the item; this card does not format it.
                    SettledBanner(Modifier.fillMaxWidth(), item.getReminderSettledAtTime())
                }
            }
            // Null invoice URL or MIME type fields are replaced with empty strings before reaching
            // InvoiceCard.
            InvoiceCard(
                modifier = Modifier,
                isSettled = isSettled,
                invoiceUrl = item.invoiceUrl ?: "",
                mimeType = item.mimeType ?: "",
                onSendInvoice = onSendInvoice,
            )
        }
    }
}

/**
 * Shows a titled invoice image loaded asynchronously. Tapping it reports (invoiceUrl, mimeType)
 * through onSendInvoice.
 */
@Composable
fun InvoiceCard(
    modifier: Modifier,
    isSettled: Boolean,
    invoiceUrl: String,
    mimeType: String,
    onSendInvoice: (String, String) -> Unit,
) {
    val showRenewDialog = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(id = R.string.schedule_reminder_invoice),
            style = MaterialTheme.typography.body2,
        )
        // Shows a spinner while loading and an info icon on error. The background is drawn with
        // the rounded shape before clip, so the clip also bounds the image and the click ripple.
        // The click is enabled only while the reminder is unsettled.
        SubcomposeAsyncImage(
            model = invoiceUrl,
            contentDescription = "invoice image",
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.grey_400), RoundedCornerShape(10.dp))
                .clip(RoundedCornerShape(10.dp))
                .clickable(enabled = !isSettled) { onSendInvoice(invoiceUrl, mimeType) }
                .align(Alignment.CenterHorizontally),
            loading = {
                CircularProgressIndicator()
            },
            error = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_24dp),
                    contentDescription = null
                )
            },
            onSuccess = { showRenewDialog.value = true },
            contentScale = ContentScale.FillWidth,
        )
    }

}

/**
 * A label-and-value row. Each half gets weight 1f, so both sides take equal width and the value is
 * aligned to the end.
 */
@Composable
fun LabeledValue(
    modifier: Modifier,
    textRes: Int,
    text: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.body2
        )
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.subtitle2
        )
    }

}


/**
 * Orange info icon, sized like a button icon, followed by a 16dp gap and orange text saying when
 * the reminder was settled.
 */
@Composable
fun SettledBanner(
    modifier: Modifier, settledAtTime: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_info_24dp),
            contentDescription = "SettleStatus",
            modifier = Modifier.size(ButtonDefaults.IconSize),
            tint = colorResource(id = R.color.orange)
        )
        Spacer(modifier = Modifier.width(16.dp))
        // settledAtTime is inserted as the format argument of the string resource.
        Text(
            text = stringResource(
                R.string.schedule_reminder_button_settleded_on_text,
                settledAtTime
            ),
            color = colorResource(id = R.color.orange),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.subtitle2,
        )
    }
}
