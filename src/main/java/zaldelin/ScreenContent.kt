/*
 * Lays out the address setup screen: a heading and a description, an address input field whose
 * edits go to onAddressChange, a status line for the current address and, when suggestions exist,
 * a horizontal row of suggestion chips. Everything shown is read from one
 * DorveLioPhrAddressUiState, so the screen redraws from that state alone. Picking a chip also
 * calls onAddressChange, so choosing a suggestion and typing take the same path.
 */
package zaldelin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.dialog.PhrAddressStatus
import com.alveza.aayuabhm.abhm.R

@Composable
fun ScreenContent(
    state: DorveLioPhrAddressUiState,
    onBack: () -> Unit,
    changedFlags: Int,
    onAddressChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(id = R.string.create_health_id_set_abha_address_heading),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.subtitle1,
        )
        Text(
            text = stringResource(R.string.create_health_id_set_abha_address_description),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.caption,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The field gets the loading flag and is disabled while loading; the state's namespace is
        // shown as its suffix, and its Go action is built from the state and onBack.
        PhrAddressInputField(
            value = state.phrAddress,
            onGo = PhrAddressSuccessAction(state, onBack),
            onValueChange = onAddressChange,
            suffix = state.namespace,
            loading = state.loading,
            enabled = !state.loading
        )
        PhrAddressStatus(
            Modifier.fillMaxWidth(),
            state.phrAddress,
            state.status
        )
        // When the list is empty, the whole suggestion row, label included, is left out.
        if (state.suggestions.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.create_health_id_set_abha_address_label_suggested),
                    style = MaterialTheme.typography.caption
                )
                LazyRow(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = AddressListContent(state, onAddressChange, changedFlags)
                )
            }
        }
    }
}
