/*
 * Lays out the template screen: a scrolling list of selectable templates above a full-width Copy
 * button.
 */
package app.evrevik.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState

@Composable
fun MessageTemplateScreenContent(
    modifier: Modifier,
    state: EvreVikUiState,
    onMessageSelected: (ShareMessageViewState) -> Unit,
    onCopy: (String) -> Unit
) {

    Column(modifier = modifier) {
        LazyColumn(
            modifier = Modifier.weight(1f),
            content = MessageTemplateListBuilder(state, onMessageSelected)
        )
        // Copy sends the state's selected message id to onCopy. Selection itself is reported
        // separately through onMessageSelected.
        Button(
            onClick = CopyTemplateAction(onCopy, state),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(android.R.string.copy))
        }
    }
}
