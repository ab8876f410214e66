/*
 * Renders one cell of a poster grid, choosing between an add-custom-poster button and a selectable
 * poster card.
 */
package brironex.dashboard

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.domain.viewstate.adposters.Poster
import text.SizeModifiers
import postercards.AddPosterButton
import postercards.PosterItem

internal class PosterGridItemContent(
    private val posters: List<Poster>,
    private val onAddNewClick: () -> Unit,
    private val onPosterSelected: (String, String, String) -> Unit,
    private val posterType: String,
    private val posterTitle: String
) {
    @Composable
    fun LazyItemScope.ItemContent(
        index: Int
    ) {
        // The index must lie within posters, or this throws.
        val poster = posters[index]
        // The exact id ADD_NEW_CUSTOM_POSTER marks the slot that opens the add-new flow rather
        // than a real poster.
        if (poster.getId() == "ADD_NEW_CUSTOM_POSTER") {
            // Both branches use the same 148-wide square modifier, so the button and the cards
            // line up.
            AddPosterButton(
                modifier = SizeModifiers.width(Modifier, value = 148).aspectRatio(1f),
                poster = poster,
                onAddNewClick = onAddNewClick
            )
        } else {
            // SwitchCaseHelper passes the string PosterItem reports to onPosterSelected, along
            // with this section's type and title.
            PosterItem(
                modifier = SizeModifiers.width(Modifier, value = 148).aspectRatio(1f),
                poster = poster,
                onPosterSelected = SwitchCaseHelper(onPosterSelected, posterType, posterTitle)
            )
        }
    }
}
