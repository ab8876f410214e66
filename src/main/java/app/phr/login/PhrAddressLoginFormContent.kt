/*
 * Lays out the login card's body from top to bottom: heading, muted description, a gap, the
 * address field and a status line, all full width. Typed text leaves through onPhrAddressChanged
 * and returns as state.phrAddress, so the field shows only what the state holds. The same status
 * value sets the field's enabled flag and is passed to PhrAddressStatus.
 */
package app.phr.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.dialog.PhrAddressStatus
import app.ui.dialog.UiMessage
import color.ColorPalette.color3
import com.alveza.aayuabhm.abhm.R

@Composable
fun PhrAddressLoginFormContent(
    state: PhrAddressLoginUiState,
    onPhrAddressChanged: (String) -> Unit,
    onBackClick: () -> Unit
) {
    // The 16 dp padding insets every child from the card edge, and spacedBy puts 8 dp between each
    // pair of children.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            stringResource(R.string.phr_address_login_heading),
            Modifier.fillMaxWidth(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.subtitle1
        )
        Text(
            stringResource(R.string.phr_address_login_description),
            Modifier.fillMaxWidth(),
            color = color3,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.caption
        )
        // With spacedBy, this spacer makes 8 + 24 + 8 = 40 dp between the description and the
        // field.
        Spacer(Modifier.height(24.dp))
        // The field is disabled only while a check runs (EmptyMessage).
        PhrAddressTextField(
            modifier = Modifier.fillMaxWidth(),
            text = state.phrAddress,
            enabled = state.status !is UiMessage.EmptyMessage,
            onTextChange = onPhrAddressChanged,
            onBackClick = onBackClick
        )
        // Gets the same address and status that drive the field above, so the two always render
        // from one state.
        PhrAddressStatus(Modifier.fillMaxWidth(), state.phrAddress, state.status)
    }
}
