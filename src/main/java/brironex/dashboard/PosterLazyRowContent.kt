/*
 * Fills a lazy row with one square poster card per poster, passing each selection on with the
 * section's type and title.
 */
package brironex.dashboard

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.domain.viewstate.adposters.Poster
import text.SizeModifiers
import postercards.PosterItem

internal class PosterLazyRowContent(
    private val posters: List<Poster>,
    private val onPosterSelected: (String, String, String) -> Unit,
    private val posterType: String,
    private val posterTitle: String
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The count comes from posters.size, and keys and content types are derived per index from
        // the same list. Compose requires these keys to be distinct within the row.
        scope.items(posters.size, LazyIndexMapper(MultipartBody2, posters), LazyItemMapper(NullResultLambda, posters)) {
            // Reads from the list captured at construction, which matches the count given above.
            val poster = posters[it]
            PosterItem(
                modifier = SizeModifiers.width(Modifier, value = 148).aspectRatio(1f),
                poster = poster,
                onPosterSelected = TripleStringCallbackInvoker(onPosterSelected, posterType, posterTitle)
            )
        }
    }
}
