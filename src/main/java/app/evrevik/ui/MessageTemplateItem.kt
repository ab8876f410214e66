/*
 * Draws one message template as a column: the full message text with clickable links on an amber
 * surface, then a radio button. A selected template also gets a tinted background and a
 * primary-colored border, both with 12dp rounded corners. Clicking the radio button reports the
 * template's message through onSelect.
 */
package app.evrevik.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.toSpanned
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import androidx.compose.ui.res.colorResource
import shapes.defaultShape as surfaceShape
import text.SpannedText

@Composable
internal fun MessageTemplateItem(
    state: MessageTemplateViewState,
    onSelect: (ShareMessageViewState) -> Unit
) {
    // Starts as the empty modifier, so an unselected item has no background or border.
    var modifier: Modifier = Modifier

    // Selected templates get a tinted, outlined background
    if (state.isSelected) {
        modifier = Modifier
            .background(colorResource(R.color.color_primary_lighter), RoundedCornerShape(12.dp))
            .border(1.dp, MaterialTheme.colors.primary, RoundedCornerShape(12.dp))
    }

    Column(modifier = Modifier.then(modifier)) {
        Surface(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
            shape = surfaceShape(),
            color = colorResource(R.color.amber_50)
        ) {
            // The message is turned into a Spanned so its markup and links render, and
            // linksClickable lets those links respond to taps.
            SpannedText(
                text = state.message.completeMessage.toSpanned(),
                textAppearance = R.style.TextAppearance_MyTheme_Body1,
                modifier = Modifier.padding(8.dp).fillMaxWidth(),
                linksClickable = true
            )
        }
        // The button only reports the click. It shows as selected from state.isSelected, so it
        // changes only when the caller passes new state.
        RadioButton(
            selected = state.isSelected,
            onClick = MessageTemplateSelectAction(onSelect, state)
        )
    }
}
