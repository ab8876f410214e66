/*
 * Builds the poster dashboard in Jetpack Compose and connects it to a view model and to
 * navigation. BriroNexDashboardRoute collects the view model's state with lifecycle awareness and
 * turns each UI callback into a navigator, router or view-model call. BriroNexDashboardScreen
 * shows either a shimmer skeleton or a lazy list whose rows are picked by the subtype of each
 * listing view state: header, live website card, poster section or footer. The top bar measures
 * its help button and writes that button's offset and size into state held by the screen. The
 * spotlight overlay reads that state, so it points at wherever the button was last laid out.
 */
package brironex.dashboard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import app.nudge.ui.AutoScrollCommonNudgeStrips
import app.text.compose.ComposeSpotLightData as SpotlightMessage
import app.text.compose.ComposeSpotlight as Spotlight
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import com.alveza.mhcpanel.domain.viewstate.adposters.BriroNexListingViewState
import com.alveza.mhcpanel.domain.viewstate.adposters.Poster
import com.alveza.mhcpanel.ui.message.AnimatedFadingVisibility
import ex.PosterItem
import com.alveza.mhcpanel.feature_poster.R
import kotlin.random.Random
import navigation.DashboardNavigator
import routing.PosterRouter
import ui.lifecycle.compose.rememberStateWithLifecycle
import theme.clickableAreaShape
import theme.placeholderShape

/**
 * Poster dashboard screen: top bar, poster sections (or a loading list) and a spotlight overlay
 * that highlights an element of the top bar.
 */
@Composable
fun BriroNexDashboardScreen(
    uiState: BriroNexDashboardUiState,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    onViewAllClick: () -> Unit,
    onCustomPosterClick: () -> Unit,
    onDeepLinkClick: (String) -> Unit,
    onPosterClick: (String, String, String) -> Unit,
    onSeeAllClick: (String) -> Unit,
    onSpotlightVisibilityChange: (Boolean) -> Unit,
) {
    // Position and size of the top bar element highlighted by the spotlight
    val spotlightOffset = remember { mutableStateOf(IntOffset.Zero) }
    // Both values stay zero until the help button is first laid out. The top bar writes them after
    // every layout pass. With the default mutableStateOf policy, writing an equal value does not
    // trigger recomposition, so repeated identical positions cost nothing.
    val spotlightSize = remember { mutableStateOf(IntSize.Zero) }

    // Only the bottom inset from the Scaffold's padding is applied to the body below.
    Scaffold(
        topBar = {
            DashboardTopBar(
                modifier = Modifier.fillMaxWidth(),
                onBackClick = onBackClick,
                onHelpClick = onHelpClick,
                hasNudges = uiState.screenNudges.isNotEmpty(),
                nudges = uiState.screenNudges,
                onNudgeClick = onDeepLinkClick,
                isLoading = uiState.loading,
                onSpotlightTargetPositioned = { spotlightOffset.value = it },
                onSpotlightTargetSized = { spotlightSize.value = it },
            )
        },
        backgroundColor = MaterialTheme.colors.background,
    ) { padding ->
        Box(
            modifier = Modifier.padding(bottom = padding.calculateBottomPadding()),
            contentAlignment = Alignment.Center,
        ) {
            // An empty poster list is treated the same as loading. A finished load that returns no
            // states keeps showing the skeleton instead of an empty screen.
            if (uiState.loading || uiState.adPosters.isEmpty()) {
                DashboardLoading(modifier = Modifier.fillMaxSize())
            } else {
                DashboardPosterList(
                    modifier = Modifier.fillMaxSize(),
                    uiState = uiState,
                    onViewAllClick = onViewAllClick,
                    onCustomPosterClick = onCustomPosterClick,
                    onPosterClick = onPosterClick,
                    onSeeAllClick = onSeeAllClick,
                    onDeepLinkClick = onDeepLinkClick,
                )
            }
        }
    }

    // This is declared after the Scaffold, so the overlay is drawn above the whole screen,
    // including the top bar. Dismissing it only reports false upward, and the overlay hides once
    // uiState.showSpotLight turns false.
    AnimatedFadingVisibility(visible = uiState.showSpotLight) {
        // The arguments are passed by position: the measured size, then the offset in root
        // coordinates, then the dismiss action, then the message built from a string resource.
        // Because the overlay reads the two state values here, it recomposes whenever the help
        // button moves or resizes.
        Spotlight(
            Modifier.fillMaxSize(),
            spotlightSize.value,
            spotlightOffset.value,
            { onSpotlightVisibilityChange(false) },
            SpotlightMessage(R.string.ad_poster_dashboard_spotlight_text, null, null),
        )
    }
}

/**
 * Placeholder box with a shimmer highlight, used while content is loading.
 */
@Composable
fun ShimmerBox(modifier: Modifier = Modifier, shape: Shape = placeholderShape()) {
    // The caller's modifier comes first and the placeholder is chained after it, so the caller
    // sets the size and the placeholder fills it. visible is always true. The base colour is
    // onSurface at 12% alpha and the shimmer sweep is onSurface at 8% alpha.
    Box(
        modifier =
            modifier.then(
                Modifier.placeholder(
                    visible = true,
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
                    shape = shape,
                    highlight =
                        PlaceholderHighlight.shimmer(
                            highlightColor = MaterialTheme.colors.onSurface.copy(alpha = 0.08f),
                        ),
                ),
            ),
    )
}

/**
 * Scrollable dashboard content: header, poster sections and footer.
 */
@Composable
fun DashboardPosterList(
    modifier: Modifier,
    uiState: BriroNexDashboardUiState,
    onViewAllClick: () -> Unit,
    onCustomPosterClick: () -> Unit,
    onPosterClick: (String, String, String) -> Unit,
    onSeeAllClick: (String) -> Unit,
    onDeepLinkClick: (String) -> Unit,
) {
    // Each listing state becomes exactly one item. Section items get 16dp padding on every side,
    // so neighbouring sections end up 32dp apart.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 8.dp),
    ) {
        // The header, the sections and the footer, in the order that the posters' states come in
        // (the header only for an agent without the posters pack). Items have no key, so they are
        // matched by position.
        items(uiState.adPosters) { state ->
            when (state) {
                is BriroNexListingViewState.BriroNexHeader -> DashboardHeader(
                    modifier = Modifier.fillMaxWidth(),
                    onCtaClick = onDeepLinkClick,
                )
                is BriroNexListingViewState.LivePosterState -> LiveWebsiteCard(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    title = state.title,
                    type = state.sectionTag,
                    posters = state.items,
                    onPosterClick = onPosterClick,
                    onSeeAllClick = onSeeAllClick,
                )
                // Every section in the dashboard list is built with isViewAll = false, so its
                // title opens the section whenever it holds more than one poster.
                is BriroNexListingViewState.CustomPosterState -> PosterSection(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    title = state.title,
                    type = state.sectionTag,
                    posters = state.items,
                    isViewAll = false,
                    onViewAllClick = onViewAllClick,
                    onCustomPosterClick = onCustomPosterClick,
                    isCustomPoster = true,
                    onPosterClick = onPosterClick,
                    onSeeAllClick = onSeeAllClick,
                )
                is BriroNexListingViewState.BriroNexViewState -> PosterSection(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    title = state.title,
                    type = state.sectionTag,
                    posters = state.items,
                    isViewAll = false,
                    onViewAllClick = onViewAllClick,
                    onCustomPosterClick = onCustomPosterClick,
                    isCustomPoster = false,
                    onPosterClick = onPosterClick,
                    onSeeAllClick = onSeeAllClick,
                )
                is BriroNexListingViewState.BriroNexFooter ->
                    DashboardFooter(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 56.dp, end = 16.dp, bottom = 192.dp))
            }
        }
    }
}

/**
 * A titled poster section.
 *
 * The title row opens the section ([onSeeAllClick]) when it has more than one poster and
 * [isViewAll] is false. A custom poster section shows a description and a CTA instead of
 * the poster row.
 */
@Composable
fun PosterSection(
    modifier: Modifier,
    title: String,
    type: String,
    posters: List<Poster>,
    isViewAll: Boolean,
    onViewAllClick: () -> Unit,
    onCustomPosterClick: () -> Unit,
    isCustomPoster: Boolean,
    onPosterClick: (String, String, String) -> Unit,
    onSeeAllClick: (String) -> Unit,
) {
    // Only the list of resource ids is remembered. colorResource is composable and cannot be
    // called inside remember's lambda, so the ids are resolved to colours again on every
    // recomposition.
    val gradientColors =
        remember { listOf(R.color.color_primary, R.color.color_primary_variant) }
            .map { colorResource(it) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The row is clipped before it is made clickable so the ripple stays inside the clickable
        // shape. Clicking passes the section tag, not the title, to onSeeAllClick. With isViewAll
        // false, a section of 2 posters is clickable and a section of 1 is not.
        Row(
            modifier =
                Modifier
                    .clip(clickableAreaShape())
                    .clickable(enabled = posters.size > 1 && !isViewAll) { onSeeAllClick(type) },
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The same title string is also passed with every poster click below, so the router
            // learns which section a poster came from.
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle1,
            )
            // This is the same condition that enables the click above, so the chevron appears only
            // when the title row actually responds.
            if (!isViewAll && posters.size > 1) {
                // The chevron is a vector resource tinted with onBackground, the same as the
                // carousel's chevron.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                    contentDescription = "View All Posters",
                    tint = MaterialTheme.colors.onBackground,
                )
            }
        }

        // In a custom poster section the poster list is never drawn. It only counts toward whether
        // the title row opens the section, so a custom section with 3 posters still shows the
        // chevron.
        if (isCustomPoster) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The description and CTA texts come from fixed string resources, so every custom
                // section shows the same copy whatever its title.
                Text(
                    text = stringResource(R.string.ad_poster_dashboard_custom_poster_desc),
                    style = MaterialTheme.typography.body2,
                )
                // The gradient is painted in CircleShape first, then the clip keeps the ripple
                // inside the pill. The minimum height lets the pill grow with larger text but
                // never drop below 28dp.
                Box(
                    modifier =
                        Modifier
                            .defaultMinSize(minHeight = 28.dp)
                            .background(Brush.horizontalGradient(gradientColors), CircleShape)
                            .clip(CircleShape)
                            .clickable(onClick = onCustomPosterClick),
                    contentAlignment = Alignment.Center,
                ) {
                    // The label's 12dp horizontal padding is what gives the pill its width.
                    Text(
                        text = stringResource(R.string.ad_poster_dashboard_custom_poster_cta),
                        modifier = Modifier.padding(horizontal = 12.dp),
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body1,
                    )
                }
            }
        } else {
            // This row has no content padding, unlike the carousel's row. Its first poster lines
            // up with the section's 16dp outer padding.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // PosterItem reports one string through onPosterSelected. The section title and
                // tag are appended here, so onPosterClick receives (that string, title, tag) in
                // that order.
                items(posters) { poster ->
                    PosterItem(
                        modifier = Modifier.size(width = 120.dp, height = 160.dp),
                        poster = poster,
                        onPosterSelected = { onPosterClick(it, title, type) },
                    )
                }
                // The view-all card is always appended after the posters, even when the list is
                // empty. It calls onViewAllClick, which opens the full poster list rather than
                // this section's tag.
                item {
                    // Because this item is added unconditionally, a section with N posters lays
                    // out N + 1 items in the row.
                    ViewAllPostersCard(onClick = onViewAllClick)
                }
            }
        }
    }
}

/**
 * Footer with a centered title and description.
 */
@Composable
fun DashboardFooter(modifier: Modifier) {
    // The footer ignores the list's state. Its spacing comes entirely from the padding
    // DashboardPosterList passes in: 56dp above and 192dp below.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title and the description both use the spindle colour. The description uses the
        // larger h3 style, so it reads as the heading.
        Text(
            text = stringResource(R.string.ad_poster_dashboard_footer_title),
            color = colorResource(R.color.spindle),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5,
        )
        // The description is bold and centred to match the title above it.
        Text(
            text = stringResource(R.string.ad_poster_dashboard_footer_desc),
            color = colorResource(R.color.spindle),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3,
        )
    }
}

/**
 * Header with a looping banner animation, title, description and a gradient CTA.
 */
@Composable
fun DashboardHeader(modifier: Modifier, onCtaClick: (String) -> Unit) {
    // The header uses the same primary-to-variant gradient as the custom poster CTA, and both are
    // resolved the same way.
    val gradientColors =
        remember { listOf(R.color.color_primary, R.color.color_primary_variant) }
            .map { colorResource(it) }
    // The composition loads asynchronously and stays null until it is ready. Until then the
    // animation below draws nothing, while aspectRatio still reserves its space.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.ic_ad_poster_banner_animation),
    )

    // The header's children are centred horizontally, and its vertical gaps come from explicit
    // Spacers rather than an arrangement.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // BottomCenter places the title over the lower edge of the banner animation instead of
        // below it.
        Box(contentAlignment = Alignment.BottomCenter) {
            // aspectRatio(3f) makes the height one third of the width; for example, a 360dp-wide
            // header gets a 120dp-tall banner. FillWidth scales the animation to match that width.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.aspectRatio(3f),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.FillWidth,
            )
            // The title is centred and padded 16dp on both sides so it does not touch the screen
            // edges while it sits on the banner.
            Text(
                text = stringResource(R.string.ad_poster_dashboard_header_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6,
            )
        }
        // This 8dp gap separates the title overlay from the description.
        Spacer(modifier = Modifier.height(8.dp))
        // The description uses grey_450, unlike the footer, which uses the spindle colour.
        Text(
            text = stringResource(R.string.ad_poster_dashboard_header_desc),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorResource(R.color.grey_450),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
        // This 16dp gap comes before the CTA pill.
        Spacer(modifier = Modifier.height(16.dp))
        // The CTA always passes one fixed deep-link string to onCtaClick. The list wires that to
        // onDeepLinkClick, and the route hands it to router.openDeepLink.
        Box(
            modifier =
                Modifier
                    .defaultMinSize(minHeight = 28.dp)
                    .background(Brush.horizontalGradient(gradientColors), CircleShape)
                    .clip(CircleShape)
                    .clickable { onCtaClick("https://deeplink.example/unlockAdPosters") },
            contentAlignment = Alignment.Center,
        ) {
            // The label is padded 12dp on each side inside the pill, as in the custom poster CTA.
            Text(
                text = stringResource(R.string.ad_poster_dashboard_header_cta),
                modifier = Modifier.padding(horizontal = 12.dp),
                color = MaterialTheme.colors.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1,
            )
        }
        // This 16dp gap comes before the divider.
        Spacer(modifier = Modifier.height(16.dp))
        // The divider is inset 32dp on each side, so it is narrower than the content above it.
        Divider(modifier = Modifier.padding(horizontal = 32.dp))
    }
}

/**
 * Loading skeleton of a poster section: title placeholders and a row of poster placeholders.
 */
@Composable
fun PosterSectionLoading(modifier: Modifier) {
    // The skeleton copies the real section's 12dp gap between the title row and the poster row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the second placeholder to the right edge, opposite the title
        // placeholder.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Title placeholder with a random width between 20% and 50%
            ShimmerBox(modifier = Modifier.height(18.dp).fillMaxWidth(Random.nextInt(2, 6) / 10.0f))
            // This right-hand placeholder always takes 20% of the width, unlike the random-width
            // title placeholder.
            ShimmerBox(modifier = Modifier.height(16.dp).fillMaxWidth(0.2f))
        }
        // The skeleton row insets its content by 16dp, matching the carousel's row rather than
        // PosterSection's row.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // There are always four tiles. Their 120 by 160dp size matches the real poster tiles,
            // so the layout stays in place when content arrives.
            items(4) {
                // Each tile uses the default placeholder shape from ShimmerBox.
                ShimmerBox(modifier = Modifier.size(width = 120.dp, height = 160.dp))
            }
        }
    }
}

/**
 * Bordered card with the live website animation and a poster carousel.
 */
@Composable
fun LiveWebsiteCard(
    modifier: Modifier,
    title: String,
    type: String,
    posters: List<Poster>,
    onPosterClick: (String, String, String) -> Unit,
    onSeeAllClick: (String) -> Unit,
) {
    // This composition loads asynchronously like the header's. The card keeps its shape and border
    // while the animation is still null.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.live_website_animation),
    )
    // The 28dp rounded corners are shared by the card's clip and its border.
    val shape = RoundedCornerShape(28.dp)
    // amber_50 is used both for the 1dp border and, at 50% alpha, for the fill. With zero
    // elevation the border alone marks the card's edge.
    val border = BorderStroke(1.dp, colorResource(R.color.amber_50))
    // The card gets its outer 16dp padding from DashboardPosterList through modifier.
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = colorResource(R.color.amber_50).copy(alpha = 0.5f),
        border = border,
        elevation = 0.dp,
    ) {
        // A 12dp gap separates the animation from the carousel.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The animation fills the card's width, and aspectRatio(3f) sets its height to one
            // third of that width.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.fillMaxWidth().aspectRatio(3f),
                iterations = LottieConstants.IterateForever,
            )
            // No modifier is passed, so the carousel takes the default. Its own 16dp inner padding
            // adds to the card's outer padding.
            PosterCarouselSection(
                title = title,
                type = type,
                posters = posters,
                onPosterClick = onPosterClick,
                onSeeAllClick = onSeeAllClick,
            )
        }
    }
}

/**
 * Poster carousel with a clickable title row that opens the whole section.
 */
@Composable
fun PosterCarouselSection(
    modifier: Modifier = Modifier,
    title: String,
    type: String,
    posters: List<Poster>,
    onPosterClick: (String, String, String) -> Unit,
    onSeeAllClick: (String) -> Unit = {},
) {
    // The carousel repeats PosterSection's column spacing and start alignment.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding is applied before the clip and click, so the padded margin is not part of the
        // touch area. Unlike PosterSection, this row is always clickable and the chevron always
        // shows, even with zero or one poster.
        Row(
            modifier =
                Modifier
                    .padding(start = 16.dp, end = 8.dp)
                    .clip(clickableAreaShape())
                    .clickable { onSeeAllClick(type) },
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title is bold subtitle1, the same style as PosterSection's title.
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle1,
            )
            // The chevron is unconditional here, unlike PosterSection.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                contentDescription = "View All Posters",
                tint = MaterialTheme.colors.onBackground,
            )
        }
        // The 16dp content padding insets the first and last poster, while scrolling still uses
        // the full width.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Poster clicks send (poster string, title, tag) to onPosterClick, as in
            // PosterSection.
            items(posters) { poster ->
                PosterItem(
                    modifier = Modifier.size(width = 120.dp, height = 160.dp),
                    poster = poster,
                    onPosterSelected = { onPosterClick(it, title, type) },
                )
            }
        }
    }
}

/**
 * Entry point that connects the dashboard screen to its view model and navigation.
 */
@Composable
fun BriroNexDashboardRoute(
    viewModel: BriroNexDashboardViewModel,
    navigator: DashboardNavigator,
    router: PosterRouter,
) {
    // The value is read on every recomposition, so each new state the view model emits recomposes
    // the screen. The custom poster callback notifies the view model first and then opens the
    // router with ADD_NEW_CUSTOM_POSTER and empty title and tag strings.
    BriroNexDashboardScreen(
        uiState = rememberStateWithLifecycle(viewModel.uiState).value,
        onBackClick = { navigator.navigateBack() },
        onHelpClick = { router.openHelp() },
        onViewAllClick = { navigator.openAllPosters() },
        onCustomPosterClick = { viewModel.onCustomPosterClick(); router.openPoster(Poster.ADD_NEW_CUSTOM_POSTER, "", "") },
        onDeepLinkClick = { router.openDeepLink(it) },
        onPosterClick = { posterId, title, type -> router.openPoster(posterId, title, type) },
        onSeeAllClick = { navigator.openPosterSection(it) },
        onSpotlightVisibilityChange = { viewModel.onSpotlightVisibilityChange(it) },
    )
}

/**
 * Loading state of the whole dashboard.
 */
@Composable
fun DashboardLoading(modifier: Modifier) {
    // The skeleton is three PosterSectionLoading blocks separated by 24dp, with 16dp above and
    // below the list.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The count is fixed and does not depend on how many sections the loaded state will have.
        items(3) {
            PosterSectionLoading(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Elevated top bar; reports the position and size of the element highlighted by the spotlight.
 */
@Composable
fun DashboardTopBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    hasNudges: Boolean = false,
    nudges: List<ScreenSpecificNudge> = emptyList(),
    onNudgeClick: (String) -> Unit = {},
    isLoading: Boolean = false,
    onSpotlightTargetPositioned: (IntOffset) -> Unit = {},
    onSpotlightTargetSized: (IntSize) -> Unit = {},
) {
    // The 4dp elevation draws a shadow under the bar, over the scrolling content.
    Surface(modifier = modifier, elevation = 4.dp) {
        // The nudge strip stacks below the button row inside the same elevated surface.
        Column {
            // SpaceBetween puts the back button on the left and the help button on the right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The back button only forwards onBackClick.
                IconButton(onClick = onBackClick) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
                // onGloballyPositioned runs after layout whenever the button's coordinates change.
                // positionInRoot gives a float Offset, and round converts it to the IntOffset the
                // spotlight needs.
                IconButton(
                    onClick = onHelpClick,
                    modifier =
                        Modifier.onGloballyPositioned { coordinates ->
                            onSpotlightTargetPositioned(coordinates.positionInRoot().round())
                            // The size is the button's measured pixel size, including the
                            // IconButton's touch area, not just the icon.
                            onSpotlightTargetSized(coordinates.size)
                        },
                ) {
                    // The info icon sits inside the measured button, so the spotlight covers the
                    // whole button rather than only the glyph.
                    Icon(imageVector = Icons.Default.Info, contentDescription = null)
                }
            }
            // The screen derives hasNudges from the same nudge list, so the strip shows only when
            // there are nudges and loading has finished.
            if (hasNudges && !isLoading) {
                // Nudge clicks pass a string to onNudgeClick, which the screen wires to
                // onDeepLinkClick.
                AutoScrollCommonNudgeStrips(Modifier.fillMaxWidth(), nudges, onClick = onNudgeClick)
            }
        }
    }
}
