/*
 * Shows a list of floating snack configurations as a swipeable strip of cards. SnackHost makes one
 * pager page per snack, draws each page with Snack, and gives the same pager state to
 * PagerIndicator so the dots follow the visible page. A tap on a card passes that snack's deeplink
 * string to the caller's handleNavigation callback. Each card has an icon loaded in the background
 * with a shimmer, a one-line title and description, and optional call-to-action text.
 */
package cyletro

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.alveza.mhcpanel.data.models.response.FloatingSnackbarConfigurationResponse
import com.alveza.mhcpanel.feature_home.R
import app.text.compose.htmlText as toAnnotatedString
import kotlinx.coroutines.delay

/**
 * Renders the floating snacks in a horizontal pager with a page indicator below it.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SnackHost(
    snackStates: List<FloatingSnackbarConfigurationResponse.SnackBar>,
    modifier: Modifier = Modifier,
    handleNavigation: (String) -> Unit
) {
    // An empty list composes nothing, not even the background column, so no empty strip appears.
    if (snackStates.isEmpty()) return

    // Remembered across recompositions, so the current page is kept when the snack list is emitted
    // again.
    val pagerState = rememberPagerState()

    Column(
        modifier = modifier
            .background(color = Color(android.graphics.Color.parseColor("#FCF2E0")))
    ) {
        // The page count equals the list size, so snackStates[page] is always in range.
        HorizontalPager(
            count = snackStates.size,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState
        ) { page ->
            val snackState = snackStates[page]
            // The click closure captures this page's snack, so each card navigates to its own
            // deeplink.
            Snack(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    handleNavigation(snackState.deeplink)
                },
                bar = snackState
            )
        }

        // Shares pagerState with the pager so the highlighted dot tracks the page being shown.
        PagerIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(4.dp)
        )
    }
}

/**
 * Indicator for the snack pager; an empty spacer when there is only one page.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    // With one snack the indicator is dropped. The Spacer still takes the caller's modifier, so
    // its 4.dp padding leaves about 8.dp of blank height below the card.
    if (pagerState.pageCount > 1) {
        val indicatorColor = MaterialTheme.colors.primary

        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = modifier.padding(bottom = 4.dp),
            activeColor = indicatorColor,
            indicatorWidth = 16.dp,
            indicatorHeight = 2.dp,
            spacing = 8.dp,
            indicatorShape = CircleShape
        )
    } else {
        Spacer(modifier = modifier)
    }
}

/**
 * Renders a single snack card.
 */
@Composable
fun Snack(
    modifier: Modifier,
    onClick: () -> Unit,
    bar: FloatingSnackbarConfigurationResponse.SnackBar
) {
    val title = bar.title
    val icon = bar.icon
    val cta = bar.cta
    // Passed to clickable with a null indication, so taps call onClick without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Starts from bar.minute and keys both the remembered description and the effect below.
    var minuteTicker by remember { mutableStateOf(bar.minute) }

    // Recomputed when minuteTicker changes; it yields bar.description unchanged.
    val processedDescription by remember(minuteTicker) {
        derivedStateOf {
            bar.description
        }
    }

    // Relaunched on each change of minuteTicker. A zero minute skips the wait, and leaving
    // composition cancels a pending delay.
    LaunchedEffect(minuteTicker) {
        if (minuteTicker != 0L) {
            delay(60000L)    // Wait 1 minute
            minuteTicker = bar.minute
        }
    }

    // Padding comes before clickable, so the margins around the card do not respond to taps.
    val configModifier = modifier
        .padding(
            start = 12.dp,
            top = 12.dp,
            end = 12.dp,
            bottom = 4.dp
        )
        .clickable(interactionSource = interactionSource, indication = null) { onClick() }

    Row(
        modifier = configModifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While the icon is loading, the shimmer from snackBarContent is shown in its place.
        SubcomposeAsyncImage(
            model = icon,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            loading = snackBarContent
        )

        // A weight of 1f gives the text column the width left over after the icon and the CTA,
        // which keeps the CTA at the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The title and description are parsed as HTML into styled text, and each is clipped
            // to one line.
            Text(
                text = toAnnotatedString(title),
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )

            Text(
                text = toAnnotatedString(processedDescription),
                color = colorResource(R.color.grey_450),
                fontWeight = FontWeight.Normal,
                maxLines = 1,
                style = MaterialTheme.typography.overline
            )
        }

        // A null, empty or whitespace-only CTA is left out, and the text column widens into its
        // space.
        if (!cta.isNullOrBlank()) {
            Text(
                text = toAnnotatedString(cta),
                color = MaterialTheme.colors.primary,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
