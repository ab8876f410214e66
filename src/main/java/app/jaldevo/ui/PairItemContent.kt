/*
 * Draws one thumbnail in a lazy list. The pair at the given index is loaded with Coil as an 80×100
 * dp cropped, clipped image, and tapping it hands the whole pair to itemContent.
 */
package app.jaldevo.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import theme.thumbnailShape
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function4

class PairItemContent(
    private val items: List<Pair<String, String>>,
    private val itemContent: (Pair<String, String>) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, index: Int, p3: Composer, p4: Int) {
        // index comes from the lazy list and must be below items.size, or this throws.
        val item = items[index]
        // The second value is used when the first one is blank
        val model = if (item.first.isBlank()) item.second else item.first
        // E.g. ("", "u2") loads u2 while ("u1", "u2") loads u1; defaultFlags serves as the
        // drawable id for both placeholder and error images.
        AsyncImage(
            model = model,
            contentDescription = "images ",
            modifier = Modifier
                .size(80.dp, 100.dp)
                .clip(thumbnailShape())
                .clickable {
                    itemContent(item)
                },
            placeholder = painterResource(defaultFlags),
            error = painterResource(defaultFlags),
            contentScale = ContentScale.Crop
        )
    }
}
