/*
 * LazyListScope builder that adds four keyed items, in fixed order: attachment card, poster offer,
 * footer option and website option. Each item's content is built from the shared state plus only
 * the callbacks that concern it. All four receive the same index, while flags and the attachment
 * callbacks go only to the first item.
 */
package poster.ui

import androidx.compose.foundation.lazy.LazyListScope

internal class PosterOfferLazyList(
    private val state: CustomPosterViewState,
    private val onAttachmentClick: (String) -> Unit,
    private val onAttachmentEdit: (String, String) -> Unit,
    private val onAttachmentSelected: (Pair<String, String>) -> Unit,
    private val index: Int,
    private val flags: Int,
    private val onPosterChange: (String) -> Unit,
    private val onScaleChange: (Float) -> Unit,
    private val onEnabledChange: (Boolean) -> Unit,
    private val onTextChange: (String) -> Unit,
    private val onDone: () -> Unit,
    private val onFooterToggle: (Boolean) -> Unit,
    private val onWebsiteChange: (String) -> Unit,
    private val onWebsiteToggle: (Boolean) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Keys are fixed strings and must stay unique within the column, because Compose lazy
        // lists reject a key used twice. Stable keys also let each item keep its identity when the
        // list recomposes.
        lazyColumn.item(
            key = "attachment card",
            content = AddNewComplaintsSubcomponent(
                state = state,
                onAttachmentClick = onAttachmentClick,
                onAttachmentEdit = onAttachmentEdit,
                onAttachmentSelected = onAttachmentSelected,
                index = index,
                flags = flags
            ),
        )

        lazyColumn.item(
            key = "poster offer",
            content = ShowConsultationSubcomponent(
                state = state,
                onPosterChange = onPosterChange,
                onScaleChange = onScaleChange,
                onEnabledChange = onEnabledChange,
                onTextChange = onTextChange,
                onDone = onDone,
                index = index
            ),
        )
        lazyColumn.item(
            key = "footer option",
            content = AddSideEffectSubcomponent(
                state = state,
                onFooterToggle = onFooterToggle,
                index = index
            ),
        )
        // WebsiteOptionItem declares invoke as an extension on LazyItemScope. with brings the item
        // into scope, and the content lambda's own LazyItemScope receiver supplies the extension
        // receiver for the call.
        lazyColumn.item(
            key = "website option",
            content = {
                with(
                    WebsiteOptionItem(
                        state = state,
                        onNavigate = onWebsiteChange,
                        onWebsiteToggle = onWebsiteToggle,
                        index = index
                    )
                ) { invoke() }
            },
        )
    }

}
