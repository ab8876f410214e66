/*
 * Lays out the website edit form: a single-line field for the website, a centred note, and a
 * check-availability button. Typing goes straight to onChangeDomainInput, while the button runs a
 * SubmitAction that calls onTryAgain and then onSubmitForm with the state's website and domain.
 * The field indicator and the button label both use statusColor(), so they show the same
 * availability result.
 */
package app.website.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_website.R

@Composable
fun EditWebsiteContent(
    focusRequester: FocusRequester,
    state: EditStoreWebsiteViewState,
    onChangeDomainInput: (String) -> Unit,
    onTryAgain: () -> Unit,
    onSubmitForm: (String, String) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // The trailing icon shows state.domain beside the typed website, and focusRequester lets
        // the caller move focus into this field.
        TextField(
            value = state.website,
            onValueChange = onChangeDomainInput,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            textStyle = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold),
            placeholder = EditWebsiteComposables.websiteHint,
            trailingIcon = { SelectedDomainText(state) },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = colorResource(state.statusColor()),
            ),
        )
        Text(
            text = stringResource(R.string.edit_website_note),
            modifier = Modifier
                .padding(top = 12.dp)
                .align(Alignment.CenterHorizontally),
            color = colorResource(R.color.grey_500),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption,
        )
        // Enabled only when the input can be checked, differs from the current website, nothing is
        // loading and no call has been made. After one check the button stays disabled until
        // hasApiCallMade is false again.
        val isEnabled = state.canCheckAvailability() && !state.isCurrentWebsite() &&
            !state.isLoading && !state.hasApiCallMade
        // State is part of the key, so each new state builds a fresh SubmitAction holding its
        // current website and domain.
        val onCheckAvailability = remember(onTryAgain, onSubmitForm, state) {
            SubmitAction(onTryAgain, onSubmitForm, state)
        }
        TextButton(
            onClick = onCheckAvailability,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enabled = isEnabled,
        ) {
            CheckAvailabilityButtonContent(state)
        }
    }
}
