/*
 * Shows a horizontally paged strip of nudge cards that advances on its own when there is more than
 * one nudge. AutoScrollCommonNudgeStrips builds one page per nudge and maps that nudge's fields
 * onto NudgeCard. It wraps the caller's string callback in NudgeClickAction, so a click reports
 * that nudge's deeplink. NudgeCard lays out a colored, clickable card in a ConstraintLayout with a
 * cropped background image, a start-aligned icon, an HTML-rendered title and an optional
 * call-to-action button. The disabled flag turns off both the card's click area and its button.
 */
package app.nudge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.text.compose.htmlText
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.alveza.mhcpanel.common_compose.R
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

@OptIn(ExperimentalPagerApi::class)
@Composable
fun AutoScrollCommonNudgeStrips(
    modifier: Modifier,
    nudges: List<ScreenSpecificNudge>,
    disabled: Boolean = false,
    onClick: (String) -> Unit
) {
    val pagerState = rememberPagerState(initialPage = 0)
    // With zero or one nudge no timer runs. The effect is keyed on Unit, so a changed list does
    // not restart it. It is cancelled once the list shrinks to one or fewer, because it then
    // leaves composition.
    if (nudges.size > 1) {
        // Advance to the next nudge every six seconds, wrapping around at the end.
        LaunchedEffect(Unit) {
            while (true) {
                yield()
                delay(6000)
                // With three pages, from page 2 this gives (2 + 1) % 3 = 0, so the pager scrolls
                // back to the first nudge.
                val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
                pagerState.animateScrollToPage(nextPage)
            }
        }
    }

    // Each page index maps directly to nudges[page], so an empty list yields a pager with no
    // pages.
    HorizontalPager(
        count = nudges.size,
        modifier = modifier,
        state = pagerState
    ) { page ->
        val nudge = nudges[page]
        // Both the card and its button get the same handler, and passing disabled flips enabled
        // off for both.
        NudgeCard(
            modifier = Modifier
                .fillMaxWidth(),
            backgroundImage = nudge.backgroundImage,
            backgroundColor = nudge.backgroundColor,
            icon = nudge.icon,
            title = nudge.title,
            cta = nudge.cta,
            onClick = NudgeClickAction(onClick,nudge = nudge),
            enabled = !disabled,

        )
    }
}

@Composable
fun NudgeCard(
    modifier: Modifier,
    backgroundImage: Any? = null,
    backgroundColor: String? = "#FFFFFF",
    icon: Any,
    title: String,
    cta: String?,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // The color string is parsed by Android's parser, so the default "#FFFFFF" becomes opaque
    // white. The clickable covers the whole card area.
    val modifierWithBG = modifier
        .background(color = Color(android.graphics.Color.parseColor(backgroundColor)))
        .clickable(enabled = enabled, onClick = onClick)
    ConstraintLayout(
        modifier = modifierWithBG
    ) {
            // The button reference is created even when no button is composed. The title links to
            // it only when a call-to-action exists.
            val (background, primary, text, button) = createRefs()
            SubcomposeAsyncImage(
                model = backgroundImage,
                contentDescription = "Background Image",
                modifier = Modifier.constrainAs(background) {
                    // Centering on the parent with fillToConstraints on both axes stretches the
                    // background image over the full card, cropped to fit.
                    centerTo(parent)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                loading = NudgeShimmerPlaceholder.shimmerContent,
                contentScale = ContentScale.Crop
            )
            AsyncImage(
                model = icon,
                contentDescription = "Primary Image",
                modifier = Modifier
                    .constrainAs(primary) {
                        // The icon's height fills the parent, and aspectRatio(1.25f) sets its
                        // width to 1.25 times that height, so a 40dp-tall card gives a 50dp-wide
                        // icon.
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                        height = Dimension.fillToConstraints
                    }
                    .aspectRatio(1.25f),
                contentScale = ContentScale.Crop
            )
            // The title stretches to the parent's end when there is no call-to-action button.
            Text(
                text = htmlText(title),
                modifier = Modifier.constrainAs(text) {
                    // The title starts at a fixed 48dp from the parent's start and is not linked
                    // to the icon.
                    linkTo(
                        start = parent.start,
                        top = parent.top,
                        end = if (cta.isNullOrBlank()) parent.end else button.start,
                        bottom = parent.bottom,
                        startMargin = 48.dp,
                        topMargin = 12.dp,
                        endMargin = 16.dp,
                        bottomMargin = 12.dp
                    )
                    // fillToConstraints makes the title wrap within the space between its start
                    // and end links instead of growing past them.
                    width = Dimension.fillToConstraints
                },
                color = colorResource(R.color.navy_blue),
                style = MaterialTheme.typography.caption
            )
            // This blank check must match the one choosing the title's end link. Otherwise the
            // title would attach to a button that was never placed.
            if (!cta.isNullOrBlank()){
                Button(
                    onClick = onClick,
                    modifier = Modifier
                        .height(24.dp)
                        .constrainAs(button) {
                            // The 24dp-tall button sits 16dp from the card's end and is centered
                            // vertically between 12dp margins.
                            end.linkTo(parent.end, margin = 16.dp)
                            linkTo(
                                top = parent.top,
                                bottom = parent.bottom,
                                topMargin = 12.dp,
                                bottomMargin = 12.dp
                            )
                        },
                    enabled = enabled,
                    shape = CircleShape,
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
                ) {
                    // The call-to-action label goes through the same HTML rendering as the title,
                    // in bold.
                    Text(
                        text = htmlText(cta),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
    }
}
