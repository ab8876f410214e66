/*
 * Shows a success screen with the store website address, a list of benefits and a list of steps,
 * above a fixed button. SuccessScreen collects the view model's viewState and passes each snapshot
 * to SuccessContent. SuccessContent stacks a scrolling list over a call-to-action button that
 * invokes onClick. BenefitList builds that list from a confetti header showing state.storeWebsite,
 * one row per entry in benefits, a steps heading, and one item per entry in steps. The item counts
 * come from the two top-level lists, so adding an entry to either adds a row with no other change.
 */
package app.activation.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.website.activation.WebsiteActivationSuccessViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alveza.mhcpanel.feature_website.R
import components.GradientButton
import components.shimmer

@Composable
fun SuccessScreen(
    viewModel: WebsiteActivationSuccessViewModel,
    onClick: () -> Unit,
) {
    // By default collection pauses while the lifecycle is below STARTED, and each new emitted
    // state recomposes the content through the delegated read.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // SuccessContent depends only on the state value and the callback, never on the view model
    // itself.
    SuccessContent(state = state, onClick = onClick)
}

@Composable
fun SuccessContent(
    state: WebsiteActivationSuccessViewState,
    onClick: () -> Unit,
) {
    Scaffold { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // With weight(1f) the list gets all the height left after the button is measured, so
            // the button stays pinned at the bottom while the list scrolls above it.
            BenefitList(modifier = Modifier.weight(1f), message = state.storeWebsite)
            // Colors go in as resource ids rather than resolved colors, with the primary and
            // primary-variant ids forming the two gradient stops.
            GradientButton(
                modifier = Modifier.padding(16.dp),
                text = R.string.website_success_cta,
                gradientColors = listOf(
                    R.color.color_primary,
                    R.color.color_primary_variant
                ),
                textColor = R.color.color_on_primary,
                backgroundColor = R.color.color_primary,
                onClick = onClick,
            )
        }
    }

}

/**
 * Each Triple holds (title string, description string, icon drawable) in that order, because
 * StepItem reads first, second and third as exactly those, so reordering the fields would pass a
 * string id where a drawable id is expected.
 */
val steps = listOf(
    Triple(
        R.string.website_success_step_one,
        R.string.website_success_step_one_desc,
        R.drawable.ic_website_success_products_step
    ),
    Triple(
        R.string.website_success_step_two,
        R.string.website_success_step_two_desc,
        R.drawable.ic_website_success_posters_step
    ),
    Triple(
        R.string.website_success_step_three,
        R.string.website_success_step_three_desc,
        R.drawable.ic_website_success_whatsapp_step
    )
)

/**
 * String ids that BenefitRow renders in list order, one row each.
 */
val benefits = listOf(
    R.string.website_success_benefit_three,
    R.string.website_success_benefit_four
)

@Composable
private fun BenefitSection(
    modifier: Modifier,
    url: String,
) {
    // The Box overlaps the animation and the column. matchParentSize sizes the confetti to the Box
    // only after the column is measured, so it fills the header without making it taller. The
    // composition value may be null while the raw resource loads, and the animation starts drawing
    // once it is parsed, looping forever.
    Box(modifier = modifier) {
        // Confetti animation stretched behind the whole header
        LottieAnimation(
            modifier = Modifier.matchParentSize(),
            composition = rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(R.raw.website_success_confetti_animation)
            ).value,
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillBounds
        )

        // Top padding of 48dp and top-center alignment keep the text block clear of the header's
        // upper edge.
        Column(
            modifier = Modifier
                .padding(top = 48.dp)
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.website_success_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(id = R.color.lavender),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.website_success_desc),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(R.color.lavender),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
            Spacer(modifier = Modifier.height(34.dp))
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Using one color for both the link icon and the URL text keeps them matched.
                val linkColor = colorResource(id = R.color.revolver)
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_store_link),
                    contentDescription = "link icon",
                    tint = linkColor
                )

                // The flag given to shimmer is true whenever url is blank, so an empty or
                // whitespace-only address gives true and "abc" gives false.
                Text(
                    text = url,
                    modifier = Modifier.shimmer(url.isBlank()),
                    color = linkColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.body1,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.website_success_view_cta),
                color = colorResource(id = R.color.navy_blue),
                style = MaterialTheme.typography.body2,
            )
            Spacer(modifier = Modifier.height(36.dp))
            // This 18dp strip has rounded top corners in the surface color and sits at the bottom
            // of the header, where the header meets the rows below it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(18.dp)
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = RoundedCornerShape(
                            topStart = 18.dp,
                            topEnd = 18.dp
                        )
                    )
            )
        }
    }
}

@Composable
private fun BenefitList(modifier: Modifier, message: String) {
    // spacedBy(16dp) puts the same gap between every item, including between the header and the
    // first benefit row.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The header is the first item and spans the full width so the confetti reaches both
        // screen edges. Every later item is inset 16dp on each side.
        item { BenefitSection(modifier = Modifier.fillMaxWidth(), url = message) }
        // Emits one BenefitRow per string id in benefits.
        items(benefits) { benefit ->
            BenefitRow(modifier = Modifier.padding(horizontal = 16.dp), text = benefit)
        }
        item { StepsSection(modifier = Modifier.padding(horizontal = 16.dp)) }
        // Maps each Triple's fields onto StepItem's title, description and icon in the same order
        // in which the steps list declares them.
        items(steps) { step ->
            StepItem(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = step.first,
                desc = step.second,
                icon = step.third
            )
        }
    }
}

@Composable
private fun BenefitRow(modifier: Modifier, text: Int) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Later children draw on top. The circle is inset 2dp, giving a filled circle 26dp across,
        // and the check icon is drawn over it at the full 30dp, tinted onPrimary.
        Box(modifier = Modifier.size(30.dp)) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(2.dp)
                    .background(color = MaterialTheme.colors.primary, shape = CircleShape)
                    .clip(CircleShape)
            )

            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circular_v2),
                contentDescription = "background circle",
                modifier = Modifier.fillMaxSize(),
                tint = MaterialTheme.colors.onPrimary
            )
        }

        // weight(1f) gives the text the width left after the 30dp badge and the 12dp gap, so long
        // strings wrap instead of pushing the badge off the row.
        Text(
            text = stringResource(text),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.body1,
        )
    }
}

@Composable
private fun StepsSection(modifier: Modifier) {

    // The Row measures the title first, so the divider, which spans the available width by
    // default, fills only the space from the title's end to the row's edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.website_success_steps_title),
            color = colorResource(id = R.color.navy_blue),
            style = MaterialTheme.typography.body1,
        )

        androidx.compose.material.Divider(
            color = colorResource(id = R.color.navy_blue)
        )
    }
}

@Composable
private fun StepItem(
    modifier: Modifier,
    @StringRes title: Int,
    @StringRes desc: Int,
    @DrawableRes icon: Int,
) {
    Column(modifier = modifier) {
        // Both children are anchored to the bottom of the Box, whose height is the taller of the
        // padded title and the icon. The title's baseline area therefore sits 8dp above the bottom
        // edge, which it shares with the icon.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(id = title),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(bottom = 8.dp),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.body1
            )
            Image(
                imageVector = ImageVector.vectorResource(id = icon),
                contentDescription = "Steps Icon",
                modifier = Modifier.align(Alignment.BottomEnd),
            )
        }
        // The description goes below the title-and-icon box in caption style, using the full width
        // of the column.
        Text(
            text = stringResource(id = desc),
            style = MaterialTheme.typography.caption,
        )
    }
}
