/*
 * Fills one poster carousel item binding from a poster state and wires the click on its image
 * card.
 */
package app.brironex.preview

import android.view.View
import app.lazylist.PosterCarouselState
import com.alveza.mhcpanel.common_ui.databinding.ItemViewBriroNexPreviewBinding

class PosterPreviewItemBinder(
    private val item: PosterPreviewUiState.PosterState,
    private val title: String?,
    private val desc: String?,
    private val selectedIndex: Int,
    private val listState: PosterCarouselState,
    private val onCardBound: (View) -> Unit,
    private val onClick: () -> Unit,
) : (ItemViewBriroNexPreviewBinding) -> Unit {
    override fun invoke(binding: ItemViewBriroNexPreviewBinding) {
        binding.briroNex = item.posterData
        binding.agentName = title
        binding.agentImageUrl = desc
        // A null showFooter falls back to showing the footer.
        binding.agentVisible = item.posterData.showFooter ?: true

        // The card view is reported only when the selected index equals the carousel's first
        // visible item, for example selectedIndex 2 with first visible index 2.
        if (selectedIndex == listState.firstVisibleItemIndex) {
            onCardBound(binding.itemViewBriroNexPreviewCard)
        }

        binding.agentImageCard.setOnClickListener { onClick() }
    }
}
