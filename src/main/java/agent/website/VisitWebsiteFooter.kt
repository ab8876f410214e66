/*
 * Lays out the page body as a scrolling list of spacer, title, description, spacer and remote
 * banner image, with a full-width pill button placed below the list. The caller supplies
 * `visibleState`, which drives the banner's shimmer modifier. The image's success callback sets
 * that state to false, so the shimmer stops after the first successful load, and the shared state
 * lets the owner see that change too. The button only forwards clicks to `onRetryClick`.
 */
package agent.website

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import components.shimmer
import coil.compose.SubcomposeAsyncImage

/**
 * The `invoke` operator lets an instance be called like a composable function, for example
 * `footer(padding)`.
 */
class VisitWebsiteFooter(private val visibleState: MutableState<Boolean>, private val onRetryClick: () -> Unit) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // `weight(1f)` gives the list whatever height the button leaves free. This keeps the
            // button visible at the bottom while only the list scrolls.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                contentPadding = PaddingValues(16.dp)
            ) {
                // Keys are string literals and must stay unique within this list. A `null` content
                // type puts all items in the default type.
                item("Space One", null, VisitWebsiteComposables.composableSpaceOne)
                item("Title", null, VisitWebsiteComposables.composableTitle)
                item("Description", null, VisitWebsiteComposables.composableDescription)
                item("Space Two", null, VisitWebsiteComposables.composableSpaceTwo)
                item("Banner") {
                    // With `matchHeightConstraintsFirst` set to true, the height constraints are
                    // tried first. The width is 0.7610209 times the height, so a 473 dp tall slot
                    // gives about 360 dp of width.
                    SubcomposeAsyncImage(
                        model = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/app_creatives%2Fwebsite_config%2Fmisc%2Fic_visit_my_website_v2.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                        contentDescription = "Visit My Website Icon",
                        contentScale = ContentScale.FillWidth,
                        loading = VisitWebsiteComposables.composableBannerLoader,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(0.7610209f, true)
                            .shimmer(this@VisitWebsiteFooter.visibleState.value),
                        // Turn the placeholder off once the image has loaded
                        onSuccess = { this@VisitWebsiteFooter.visibleState.value = false }
                    )
                }
            }

            // The button sits outside the `LazyColumn`, so it never scrolls. `CircleShape` rounds
            // its ends fully, and the minimum height is 56 dp.
            Button(
                onClick = onRetryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .defaultMinSize(minHeight = 56.dp),
                shape = CircleShape,
                content = VisitWebsiteComposables.composableButton
            )
        }
    }
}
