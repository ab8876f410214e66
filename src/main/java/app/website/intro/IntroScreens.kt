/*
 * Builds the introduction screen for getting a website: a scrolling list of promotional sections,
 * a call-to-action button pinned under it, and a top bar floating over the list. IntroScreen reads
 * the view model's state and passes only plain values and callbacks into DrawIntroductionSheet, so
 * everything below it depends only on its parameters. The sheet owns the LazyListState and shares
 * it with the list, which scrolls it, and with the top bar, whose styling reacts to it. The
 * suggested domain reaches the domain card and the security pill as the title, and the posters
 * price reaches the final badge as the description.
 */
package app.website.intro

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ui.lifecycle.compose.rememberStateWithLifecycle
import app.text.compose.AppTopBar
import components.shimmer
import components.GradientButton
import androidx.compose.ui.draw.clip
import androidx.navigation.NavController
import app.deeplink.DeeplinkNavigator
import app.bellero.viewmodel.StoreBelleRoViewModel
import com.alveza.mhcpanel.feature_website.R

/**
 * Entry point that adapts the view model and navigation objects into the callbacks and strings the
 * stateless sheet needs.
 */
@Composable
fun IntroScreen(
    viewModel: StoreBelleRoViewModel,
    navController: NavController,
    deeplinkNavigator: DeeplinkNavigator
) {
    // Every use of state.value below reads the latest emission, so a new view state recomposes the
    // sheet with a fresh title and description.
    val state = rememberStateWithLifecycle(viewModel.viewState)
    
    // The state holder itself, not a snapshot of it, is handed to ChooseSignupAction, and that
    // call's return value becomes the proceed callback; back navigation just pops the
    // NavController back stack.
    DrawIntroductionSheet(
        onNavigateBack = { navController.popBackStack() },
        title = state.value.suggestedDomain,
        onProceed = ChooseSignupAction(deeplinkNavigator, navController, state),
        onGetWebsiteApp = OpenWebsiteAppAction(deeplinkNavigator),
        description = state.value.postersPrice
    )
}

/**
 * Stateless sheet: the caller supplies every string and callback, and the only state it keeps is
 * the list scroll position and the animations derived from it.
 */
@Composable
fun DrawIntroductionSheet(
    onNavigateBack: () -> Unit,
    title: String,
    onProceed: () -> Unit,
    onGetWebsiteApp: () -> Unit,
    description: String
){
    // Created here rather than inside the list so the top bar and the list observe the same scroll
    // position.
    val listState = rememberLazyListState()
    // The derived value turns true only once the first item, the banner, has scrolled completely
    // off the top, because firstVisibleItemIndex stays 0 while any part of it is still showing.
    val isScrolled = remember(listState.isScrollInProgress) {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }
    // Top bar elevation and colors follow whether the list has been scrolled.
    val elevation by animateDpAsState(
        if (isScrolled.value) 4.dp else 0.dp,
        tween()
    )
    // Before scrolling, icons and title use the surface colour so they read against the banner
    // image; after scrolling they switch to primary on a surface-coloured bar.
    val colors = MaterialTheme.colors
    val contentColor by animateColorAsState(
        if (isScrolled.value) colors.primary else colors.surface,
        tween()
    )
    // A transparent bar lets the banner show through at the top; it becomes opaque surface colour
    // once the banner is gone, at the same moment elevation rises from 0 to 4 dp.
    val appBarColor by animateColorAsState(
        if (isScrolled.value) MaterialTheme.colors.surface else Color.Transparent,
        tween()
    )

    // Scaffold's inner padding is applied to the Box so neither the list nor the bar draws under
    // the area the Scaffold reserves.
    Scaffold { innerPadding ->
        Box(
            modifier = Modifier.padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn first so it sits underneath; the content fills the Box and scrolls beneath the
            // top bar rather than starting below it.
            DrawIntroContent(
                modifier = Modifier.fillMaxSize(),
                title = title,
                onProceed = onProceed,
                description = description,
                listState = listState
            )
            // Declared after the content inside the same Box, so it is drawn on top of the list;
            // moving it earlier would hide it behind the content.
            AppTopBar(
                modifier = Modifier.align(Alignment.TopCenter),
                iconRes = R.drawable.ic_close_24dp,
                titleRes = R.string.empty_string,
                backgroundColor = appBarColor,
                iconTint = contentColor,
                titleColor = contentColor,
                elevation = elevation,
                onBack = onNavigateBack,
                actions = {
                    IconButton(onClick = onGetWebsiteApp) {
                        // The share icon has no content description, and its tint follows the same
                        // animated colour as the close icon.
                        Icon(
                            imageVector = Icons.Filled.Share,
                            contentDescription = null,
                            tint = contentColor
                        )
                    }
                }
            )
        }
    }
}

/**
 * Fixed order of five sections, each given a string key so items keep their identity and
 * remembered state across recompositions.
 */
@Composable
fun DrawIntroList(
    modifier: Modifier,
    title: String,
    description: String,
    listState: LazyListState
){
    // Items are 24 dp apart, and the trailing 24 dp of padding keeps the last badge clear of the
    // pinned button.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Index 0; the isScrolled check in the sheet is tied to this item leaving the viewport.
        item(key = "Intro Header"){
            DrawIntroBanner(modifier = Modifier.fillMaxWidth())
        }
        item(key = "Intro AI Power"){
            DrawAIPowerSection(modifier = Modifier.padding(horizontal = 16.dp))
        }
        item(key = "Intro Get Domain"){
            DrawAIGetDomain(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = title
            )
        }
        // The footer is full width, unlike the neighbouring cards, so its background image runs
        // edge to edge.
        item(key = "Intro Footer"){
            DrawIntroFooter(
                modifier = Modifier.fillMaxWidth(),
                title = title
            )
        }
        item(key = "Intro Posters"){
            DrawIntroTagBadge(
                modifier = Modifier.padding(horizontal = 16.dp),
                description = description
            )
        }
    }
}

// Scrollable intro list with the call-to-action button pinned below it.
@Composable
fun DrawIntroContent(
    modifier: Modifier,
    title: String,
    onProceed: () -> Unit,
    description: String,
    listState: LazyListState
) {
    // The Column stacks the list above the button inside the size the caller gives.
    Column(modifier = modifier) {
        // weight(1f) gives the list whatever height remains once the button has been measured, so
        // the button stays visible at the bottom instead of being pushed off by the list.
        DrawIntroList(
            modifier = Modifier.weight(1f),
            title = title,
            description = description,
            listState = listState
        )
        // Colours and text are passed as resource ids rather than resolved values; the
        // surface-coloured background with fully rounded top corners sets the button apart from
        // the list scrolling behind it.
        GradientButton(
            modifier = Modifier
                .background(
                    MaterialTheme.colors.surface,
                    RoundedCornerShape(topStartPercent = 50, topEndPercent = 50)
                )
                .padding(16.dp),
            onClick = onProceed,
            text = R.string.website_intro_cta,
            textColor = R.color.color_on_primary,
            gradientColors = listOf(R.color.color_primary, R.color.color_primary_variant),
            borderColor = R.color.color_primary
        )
    }
}

// Banner image with the title on top; the badge is placed below the measured image height.
@Composable
fun DrawIntroBanner(modifier: Modifier) {
    // Holds the banner image's measured height in pixels; it starts at 0, so on the first frame
    // the badge sits at the top of the Box until layout reports the real height.
    val bannerHeightPx = remember { mutableStateOf(0f) }

    Box(modifier = modifier) {
        // With aspectRatio 0.8 (width divided by height), an image laid out 400 px wide is 500 px
        // tall; that height is written into bannerHeightPx after each placement.
        Image(
            painter = painterResource(id = R.drawable.ic_website_intro_banner),
            contentDescription = "ic_website_intro_banner",
            modifier = Modifier
                .aspectRatio(0.8f, true)
                .onGloballyPositioned { coords -> bannerHeightPx.value = coords.size.height.toFloat() },
            contentScale = ContentScale.FillWidth,
        )
        // Drawn after the image, so the title is layered over it, 56 dp below the top edge.
        Text(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 56.dp),
            text = stringResource(R.string.website_intro_title),
            color = colorResource(R.color.bright_sun),
            style = MaterialTheme.typography.h4,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // The measured pixels are turned into dp with the current density, so the badge starts
        // where the image ends: a 500 px image at density 2.5 gives a top padding of 200 dp.
        // Changing the state triggers a second composition to reach this position.
        DrawIntroBadge(modifier = Modifier.padding(start = 16.dp, top = with(LocalDensity.current) { bannerHeightPx.value.toDp() }, end = 16.dp))
    }
}

/**
 * Dark rounded card pairing a slogan and description with an illustration, all centred
 * horizontally.
 */
@Composable
fun DrawAIPowerSection(modifier: Modifier) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(34.dp),
        color = colorResource(R.color.royal_dark),
        elevation = 2.dp
    ){
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.website_intro_ai_power_slogan),
                color = colorResource(R.color.white),
                style = MaterialTheme.typography.h5,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.website_intro_ai_power_desc),
                color = colorResource(R.color.white),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_website_intro_ai_power_planet),
                contentDescription = "ic_website_intro_ai_power_planet",
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Composable
fun DrawIntroBadge(modifier: Modifier) {
    // Rounded pill with a website icon and the intro title, placed in the banner just below the
    // image.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(28.dp),
        color = colorResource(R.color.anakiwa),
        elevation = 2.dp
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_website),
                contentDescription = "ic_website",
                tint = colorResource(R.color.green_700_v2)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f, false) lets the text column take up to the width left after the icon and
            // spacer without being forced to fill it, so a short title keeps the pill narrow.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1.0f, false),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    modifier = Modifier.clip(RoundedCornerShape(100.dp)),
                    text = stringResource(R.string.website_intro_title),
                    style = MaterialTheme.typography.h6
                )
            }
        }
    }
}

/**
 * Card that shows the domain passed in as the title under a fixed slogan.
 */
@Composable
fun DrawAIGetDomain(
    modifier: Modifier,
    title: String
){
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(28.dp),
        color = colorResource(R.color.anakiwa),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Text(
                text = stringResource(R.string.website_intro_get_domain_slogan),
                style = MaterialTheme.typography.h5,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Long domains are cut to two lines and end with an ellipsis instead of growing the
            // card.
            Text(
                text = title,
                style = MaterialTheme.typography.h6,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Footer whose background image stretches to whatever height the security and management sections
 * need.
 */
@Composable
fun DrawIntroFooter(
    modifier: Modifier,
    title: String
) {
    Box(modifier = modifier) {
        // matchParentSize sizes the image to the Box only after the Column has been measured, so
        // the image never affects the footer's size; FillBounds then stretches it to fit exactly.
        Image(
            painter = painterResource(id = R.drawable.ic_website_intro_manage_everything_background),
            contentDescription = "ic_website_intro_manage_everything_background",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            // Only the security card gets 16 dp of padding; the management section spans the full
            // footer width.
            DrawSecuritySection(modifier = Modifier.padding(16.dp), title = title)
            DrawManagementSection(modifier = Modifier)
        }
    }
}

/**
 * Dark card with a lock pill showing the title, followed by a heading and a dimmed description.
 */
@Composable
fun DrawSecuritySection(
    modifier: Modifier,
    title: String
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        color = colorResource(R.color.royal_dark),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Pill on a semi-transparent surface background (70% alpha) that groups the lock icon
            // with the title.
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colors.surface.copy(alpha = 0.7f), CircleShape)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_lock),
                    contentDescription = "ic_locked",
                    tint = colorResource(R.color.green_700_v2)
                )
                // The shimmer is enabled only while the title is blank, such as before the view
                // state supplies a domain; the 100 dp minimum width keeps that placeholder visible
                // even though empty text would otherwise measure as zero wide.
                Text(
                    modifier = Modifier
                        .widthIn(min = 100.dp)
                        .shimmer(visible = title.isBlank()),
                    text = title,
                    style = MaterialTheme.typography.h6,
                    fontWeight = FontWeight.Medium
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.website_intro_security_title),
                color = colorResource(R.color.white),
                style = MaterialTheme.typography.h6,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            // White at half alpha sets the description below the heading's full white.
            Text(
                text = stringResource(R.string.website_intro_security_desc),
                color = colorResource(R.color.white).copy(alpha = 0.5f),
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Centred heading, description and illustration with no background of their own, drawn over the
 * footer image.
 */
@Composable
fun DrawManagementSection(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.website_intro_management_title),
            color = colorResource(R.color.bright_sun),
            style = MaterialTheme.typography.h5,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.website_intro_management_desc),
            color = colorResource(R.color.white),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(24.dp))
        // aspectRatio 1.3 makes the height follow the available width, so a 390 px wide image is
        // 300 px tall, and FillBounds stretches the drawable to exactly that box.
        Image(
            modifier = Modifier.aspectRatio(1.3f),
            painter = painterResource(id = R.drawable.ic_website_intro_manage_everything),
            contentDescription = "ic_website_intro_manage_everything",
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Final list item: a small pill showing the description string the sheet received.
 */
@Composable
fun DrawIntroTagBadge(
    modifier: Modifier,
    description: String
){
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        color = colorResource(R.color.anakiwa),
        elevation = 2.dp
    ){
        // Limited to one line and ellipsized, so a long description never makes the pill taller.
        Text(
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 6.dp
            ),
            text = description,
            style = MaterialTheme.typography.body2,
            color = colorResource(R.color.black),
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
