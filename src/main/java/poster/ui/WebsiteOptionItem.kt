/*
 * Lazy-list item that draws a PosterTile for publishing on the website, checked from
 * state.showOnWebsite and disabled while state.isLoading is true. Taps go through
 * VerifiedSheetClickHandler, so onWebsiteToggle receives the change only for users who are neither
 * guests nor unapproved.
 */
package poster.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.alveza.mhcpanel.feature_poster.R
import androidx.compose.ui.Modifier

internal class WebsiteOptionItem(
    private val state: CustomPosterViewState,
    private val onNavigate: (String) -> Unit,
    private val onWebsiteToggle: (Boolean) -> Unit,
    index: Int,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        PosterTile(
            modifier = Modifier.a_2,
            text = R.string.custom_posters_publish_on_website_text,
            checked = state.showOnWebsite,
            enabled = !state.isLoading,
            onCheckedChange = remember(state, onNavigate, onWebsiteToggle) {
                VerifiedSheetClickHandler(
                    state = state,
                    navigate = onNavigate,
                    onVerified = onWebsiteToggle
                )
            },
        )
    }

}
