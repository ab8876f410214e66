/*
 * Wraps a template item in a clickable Material card. Tapping anywhere on the card reports the
 * template's message through onSelect, the same as the radio button inside it.
 */
package app.evrevik.ui

import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MessageTemplateItemContent(
    modifier: Modifier,
    template: MessageTemplateViewState,
    onSelect: (ShareMessageViewState) -> Unit
) {
    Card(
        onClick = MessageTemplateSelectAction(onSelect, template),
        modifier = modifier
    ) {
        MessageTemplateItem(template, onSelect)
    }

}
