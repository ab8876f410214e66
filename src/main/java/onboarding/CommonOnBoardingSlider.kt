/*
 * Builds a timed onboarding carousel in Compose: a row of progress bars sits above a horizontal
 * pager that the user cannot swipe. A LaunchedEffect keyed on the current page waits five seconds.
 * It then animates the pager to the next page, or calls onOnBoardingFinished when on the last
 * page. The indicator fills the bar for the current page over the same five seconds, with earlier
 * bars full and later ones empty. Each page shows an image and a title, and the last page also
 * shows a button labelled from the selectedIndex string resource that calls the finish callback.
 */
package onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.alveza.mhcpanel.common_compose.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Appends an OnBoardingItem built from a title string resource and a drawable resource; alignment
 * places the image inside the page and defaults to centered.
 */
internal fun MutableList<OnBoardingItem>.addItem(
    title: Int,
    drawable: Int,
    alignment: Alignment = Alignment.Center
) {
    this.add(OnBoardingItem(title, drawable, alignment))
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun CommonOnBoardingSlider(
    modifier: Modifier,
    items: MutableList<OnBoardingItem>,
    selectedIndex: Int = R.string.empty_string,
    onOnBoardingFinished: () -> Unit
) {
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on pagerState.currentPage, so the remembered derived state is rebuilt whenever the
    // page changes.
    val currentIndex by remember(pagerState.currentPage) {
        derivedStateOf { pagerState.currentPage }
    }
    // True only when the page is items.size - 1, for example page 2 of three items; with an empty
    // list it compares against -1 and so stays false.
    val isLastSlide by remember(pagerState.currentPage) {
        derivedStateOf { currentIndex == items.size - 1 }
    }

    // animateScrollToPage suspends, so each call is launched in the composition's coroutine scope,
    // which is cancelled when this composable leaves the composition.
    val scrollTo: (Int) -> Unit = { index ->
        coroutineScope.launch {
            pagerState.animateScrollToPage(index)
        }
    }

    // Advances to the next slide after five seconds, or finishes on the last one
    LaunchedEffect(currentIndex) {
        // Keying the effect on currentIndex means a page change cancels any pending wait and
        // starts a fresh five-second delay, matching the indicator's 5000 ms tween.
        delay(5000L)

        when {
            isLastSlide -> onOnBoardingFinished()
            // With three items, page 0 scrolls to 1 and page 1 scrolls to 2 after five seconds
            // each, while page 2 takes the first branch and finishes instead.
            currentIndex < items.size -> scrollTo(currentIndex + 1)
        }
    }

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        CommonOnBoardingSliderIndicator(
            modifier = Modifier
                .fillMaxWidth(),
            count = items.size,
            current = currentIndex
        )

        // With userScrollEnabled false, the pager moves only through scrollTo, so the timer drives
        // every page change here; the button is enabled only on the last slide.
        HorizontalPager(
            count = items.size, modifier = Modifier, state = pagerState, userScrollEnabled = false
        ) { page ->
            OnBoardingSliderItem(
                modifier = Modifier.fillMaxSize(),
                item = items[page],
                selectedIndex = selectedIndex,
                onBack = onOnBoardingFinished,
                enabled = isLastSlide,
                onNext = {},
                onSkip = {}
            )
        }
    }
}

@Composable
fun CommonOnBoardingSliderIndicator(modifier: Modifier, count: Int, current: Int) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // One bar per item, each given equal weight without forced fill, separated by 2 dp gaps.
        for (i in 0 until count) {
            // Keyed on current, so every page change creates a new Animatable: bars before current
            // start full, and the current and later bars start empty.
            val animatableState by remember(current) {
                mutableStateOf(
                    Animatable(if (i >= current) 0f else 1f)
                )
            }

            // Bars up to current animate to 1 over 5000 ms linearly. With current = 1 of three,
            // bar 0 stays at 1, bar 1 fills from 0 to 1, and bar 2 stays at 0.
            LaunchedEffect(current) {
                animatableState.animateTo(
                    if (i <= current) 1f else 0f, animationSpec = tween(5000, easing = LinearEasing)
                )
            }

            LinearProgressIndicator(
                progress = animatableState.value,
                modifier = Modifier
                    .height(2.dp)
                    .weight(1f, false)
                    .clip(CircleShape),
                color = colorResource(R.color.green_700_v2),
                backgroundColor = colorResource(R.color.preview_grey_500)
            )
        }
    }
}

@Composable
fun OnBoardingSliderItem(
    modifier: Modifier,
    item: OnBoardingItem,
    selectedIndex: Int,
    onBack: () -> Unit,
    enabled: Boolean,
    onNext: () -> Unit,
    onSkip: () -> Unit
) {
    // A single interaction source is shared by both edge tap areas; with indication set to null,
    // no ripple is drawn on either.
    val interactionSource = remember { MutableInteractionSource() }
    // Box draws children in order, so the edge tap areas declared last sit above the image, title
    // and button where they overlap.
    Box(modifier = modifier) {
        Image(
            painter = painterResource(item.drawable),
            contentDescription = "Slider Item Image",
            modifier = Modifier
                .align(item.assetAlignment)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Text(
            text = stringResource(item.title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 56.dp, start = 16.dp, end = 16.dp, bottom = 0.dp),
            color = colorResource(R.color.navy_blue),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center
        )

        // The label is resolved on every composition, but the button is shown only on the enabled
        // slide and only when the resolved text is not blank.
        val buttonText = stringResource(selectedIndex)
        if (enabled && buttonText.isNotBlank()) {
            Button(
                onClick = onBack,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .defaultMinSize(minHeight = 56.dp)
                    .align(Alignment.BottomCenter),
                shape = CircleShape
            ) {
                Text(
                    text = buttonText,
                    color = colorResource(R.color.white),
                    style = MaterialTheme.typography.button
                )
            }
        }

        // Invisible tap areas along the left and right edges
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .width(56.dp)
                .fillMaxHeight()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onNext
                )
        )

        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(56.dp)
                .fillMaxHeight()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onSkip
                )
        )
    }
}
