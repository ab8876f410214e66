/*
 * Renders the template at the given index as a full-width card inside a lazy list item.
 */
package app.evrevik.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState

@Composable
internal fun LazyItemScope.MessageTemplateItems(
    templates: List<MessageTemplateViewState>,
    onSelect: (ShareMessageViewState) -> Unit,
    index: Int
) {
    // The index must be within the list, which holds because the list builder uses the list's size
    // as the item count.
    val template = templates[index]
    val modifier: Modifier = Modifier.fillMaxWidth()

    MessageTemplateItemContent(modifier, template, onSelect = onSelect)
}
