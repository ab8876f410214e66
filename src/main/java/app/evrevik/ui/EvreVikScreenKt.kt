/*
 * Shows a message template picker that collects uiState and snack messages with lifecycle-aware
 * helpers and shows each pending snack message as a snackbar. The Scaffold body places a
 * scrollable list of template cards above a full-width button and overlays a spinner while
 * loading. Tapping a card or its radio button reports that template's message. The button passes
 * the selected id to the callback that EvreVikScreen receives as onCtaClick.
 */
package app.evrevik.ui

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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.AppButton
import app.text.compose.AppTopBar
import theme.cardShape
import ui.lifecycle.compose.flowWithLifecycle
import ui.lifecycle.compose.rememberStateWithLifecycle
import app.mappings.ErrorCodeMapper
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import selectmessage.EvreVikViewModel

@Composable
private fun EvreVikBody(
    state: EvreVikUiState,
    onBack: () -> Unit,
    onMessageSelected: (ShareMessageViewState) -> Unit,
    onCopy: (String) -> Unit,
    scaffoldState: ScaffoldState,
) {
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppTopBar(
                modifier = Modifier,
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = R.string.select_message_template_title,
                onBack = onBack,
            )
        },
    ) {
        // Box centres its children, so the progress indicator drawn after the list appears over
        // its middle, and padding(it) keeps the content below the top bar.
        Box(Modifier.padding(it), contentAlignment = Alignment.Center) {
            TemplateListContent(Modifier.fillMaxSize(), state, onMessageSelected, onCopy)
            if (state.isLoading) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Reading State.value here, during composition, makes the caller recompose each time a new snack
 * message arrives.
 */
fun unwrapState(state: State<SnackBarMessage?>): SnackBarMessage? {
    return state.value
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MessageTemplateItem(
    modifier: Modifier,
    messageTemplate: MessageTemplateViewState,
    onMessageSelected: (ShareMessageViewState) -> Unit,
) {
    // The card and its radio button both report the same message, so a tap anywhere on the row
    // selects the template.
    Card(
        onClick = { onMessageSelected(messageTemplate.message) },
        modifier = modifier,
        shape = cardShape(),
        elevation = 2.dp,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(
                selected = messageTemplate.isSelected,
                onClick = { onMessageSelected(messageTemplate.message) },
            )
            Text(text = messageTemplate.message.completeMessage)
        }
    }
}

@Composable
private fun TemplateListContent(
    modifier: Modifier,
    state: EvreVikUiState,
    onSelect: (ShareMessageViewState) -> Unit,
    onCopy: (String) -> Unit,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // weight(1f) gives the list all the height the button does not use, which keeps the button
        // at the bottom while the list scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            itemsIndexed(
                items = state.messages,
                itemContent = { _: Int, messageTemplateViewState: MessageTemplateViewState ->
                    MessageTemplateItem(Modifier.fillMaxWidth(), messageTemplateViewState, onSelect)
                },
            )
        }

        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .defaultMinSize(minHeight = 56.dp),
            enabled = !state.isLoading &&
                !state.selectedMessageId().isBlank() &&
                state.messages.any { messageTemplateViewState ->
                    messageTemplateViewState.isSelected
                },
            text = R.string.select_message_template_cta,
            textStyle = MaterialTheme.typography.body1,
            fontWeight = FontWeight.SemiBold,
            onClick = {
                onCopy(state.selectedMessageId())
            },
        )
    }
}

@Composable
fun EvreVikScreen(
    viewModel: EvreVikViewModel,
    onBack: () -> Unit,
    onSend: (ShareMessageViewState) -> Unit,
    onCtaClick: (String) -> Unit,
) {
    val state = rememberStateWithLifecycle(viewModel.uiState)
    val scaffoldState = rememberScaffoldState()
    // The initial value is null, so no snackbar is shown until the flow first emits.
    val snackState = flowWithLifecycle(viewModel.snackMessages).collectAsState(initial = null)
    unwrapState(state = snackState)?.run {
        // The message text is chosen in priority order: the mapped error code first, then
        // msgResId, then the empty string resource. For example, with errorCode null and msgResId
        // set, msgResId is used.
        val message = errorCode?.let { ErrorCodeMapper.getErrorMessageRes(it) }
            ?: msgResId
            ?: R.string.empty_string
        val text = LocalContext.current.getString(message)
        // With no actionId, the label is the empty string resource.
        val action = actionId?.let { LocalContext.current.getString(it) }
            ?: LocalContext.current.getString(R.string.empty_string)

        // The effect is keyed on the resource id. A later message with the same id does not show a
        // new snackbar, while a different id cancels the current one and shows the new message.
        LaunchedEffect(key1 = message) {
            // Indefinite is used only when longDuration is true. A false value, or a message that
            // has since become null, gives Short.
            val duration = if (snackState.value?.longDuration == true) {
                SnackbarDuration.Indefinite
            } else {
                SnackbarDuration.Short
            }
            when (
                scaffoldState.snackbarHostState.showSnackbar(message = text, actionLabel = action, duration = duration)
            ) {
                // Only a tap on the action runs it, and the action is read from the current snack
                // state at that moment. A dismissal or timeout does nothing.
                SnackbarResult.ActionPerformed -> {
                    snackState.value?.action?.invoke()
                }
                else -> {}
            }
        }
    }

    // The body is always rendered, and it shares scaffoldState so snackbars appear in its
    // Scaffold.
    EvreVikBody(state.value, onBack, onSend, onCtaClick, scaffoldState)
}
