/*
 * Fills a lazy list with one item per template in state.messages, keyed by message id and with a
 * null content type. The count, the key lookup and the item content all read the same captured
 * list, so their indexes match.
 */
package app.evrevik.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState

internal class MessageTemplateListBuilder(
    private val state: EvreVikUiState,
    private val onSelect: (ShareMessageViewState) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val templates = state.messages

        val keySelector = MessageTemplateKeySelector
        val typeSelector = MessageTemplateNullKeySelector

        scope.items(
            count = templates.size,
            key = MessageTemplateKeyLookup(keySelector, templates),
            contentType = MessageTemplateTypeLookup(typeSelector, templates)
        ) { index ->
            MessageTemplateItems(templates, onSelect, index)
        }
    }
}
