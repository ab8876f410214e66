/*
 * Builds a success screen in Compose: a scrolling list of three steps, each a title, a description
 * and a vector icon, sits above a call-to-action button that passes taps to the caller's onClick
 * callback. PosterSuccessScreen lays out the list and the button, and PosterStepsList turns a
 * remembered list of resource-ID triples into PosterStepItem rows. PosterSuccessHeader and
 * PosterStepsHeader are separate pieces: a looping confetti animation behind a title block, and a
 * section label followed by a divider. No state is held beyond remembered values, and all text,
 * colours and images come from resources.
 */
package app.poster.success

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alveza.mhcpanel.feature_poster.R
import components.GradientButton

/**
 * The list gets weight 1f, so the Column measures the button first and gives the list whatever
 * height is left. The button therefore stays at the bottom, and the list scrolls when its three
 * items don't fit.
 */
@Composable
fun PosterSuccessScreen(
    onClick: () -> Unit
) {
    Scaffold { contentPadding ->
        Column(Modifier.padding(contentPadding)) {
            PosterStepsList(modifier = Modifier.weight(1f))
            // Text and colours are passed as resource IDs rather than resolved values, and the
            // gradient goes from color_primary to color_primary_variant.
            GradientButton(
                modifier = Modifier.padding(16.dp),
                onClick = onClick,
                text = R.string.ad_poster_success_cta,
                textColor = R.color.color_on_primary,
                gradientColors = listOf(R.color.color_primary, R.color.color_primary_variant),
                backgroundColor = R.color.color_primary
            )
        }
    }
}

/**
 * Puts PosterSuccessScreen, with its own Scaffold, inside a second Scaffold and Column, so the
 * inner content padding is applied inside the outer padding; onClick is passed through unchanged.
 */
@Composable
fun PosterSuccessScaffold(
    onClick: () -> Unit
) {
    Scaffold { contentPadding ->
        Column(Modifier.padding(contentPadding)) {
            PosterSuccessScreen(onClick = onClick)
        }
    }
}

@Composable
fun PosterSuccessHeader(modifier: Modifier) {
    Box(modifier = modifier) {
        // The composition is null until the raw resource has been parsed, and LottieAnimation
        // draws nothing until then, so the text shows before the confetti does.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.website_success_confetti_animation)
        )
        // matchParentSize sizes the animation to the Box after the Column has set the Box's size,
        // so the animation never enlarges the header. FillBounds stretches it to that size without
        // keeping its aspect ratio.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.matchParentSize(),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 80.dp, bottom = 0.dp)
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.ad_poster_success_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(id = R.color.lavender),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )

            Spacer(Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.ad_poster_success_desc),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(id = R.color.lavender),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
                )

            // This spacer and the 18 dp strip below add to the Column's height, which, together
            // with the two texts and the 80 dp top padding, sets the area the animation stretches
            // over.
            Spacer(modifier = Modifier.height(80.dp))

            // Strip with rounded top corners in the primary colour
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(18.dp)
                    .background(
                        MaterialTheme.colors.primary,
                        RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)
                    )
            )
        }
    }
}

/**
 * Only delegates to PosterSuccessScreen with the same callback.
 */
@Composable
fun PosterSuccessPreview(onClick: () -> Unit) {
        PosterSuccessScreen(onClick = onClick)
}

@Composable
fun PosterStepsList(modifier: Modifier) {
    // remember builds the list once when this enters composition and keeps it across
    // recompositions; the entries are resource IDs, so they are resolved fresh at each draw.
    val ITEMS = remember {
        listOf(
            Triple(
                R.string.ad_poster_success_step1_title,
                R.string.ad_poster_success_step1_desc,
                R.drawable.ic_ad_posters_success_1
            ),
            Triple(
                R.string.ad_poster_success_step2_title,
                R.string.ad_poster_success_step2_desc,
                R.drawable.ic_ad_posters_success_2
            ),
            Triple(
                R.string.ad_poster_success_step3_title,
                R.string.ad_poster_success_step3_desc,
                R.drawable.ic_ad_posters_success_3
            )
        )
    }

    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each element is a Triple of title, description and icon IDs. No key is given, so items
        // are identified by position.
        items(ITEMS) { pair ->
            PosterStepItem(
                modifier = Modifier.fillMaxWidth(),
                title = pair.first,
                description = pair.second,
                icon = pair.third
            )
        }
    }
}

@Composable
fun PosterStepItem(
    modifier: Modifier,
    @StringRes title: Int,
    @StringRes description: Int,
    @DrawableRes icon: Int
) {
    // Title and icon share one Box, so the Box is as tall as the taller of the two. The title's
    // padding comes after its alignment, so its text sits 8 dp above the bottom edge, while the
    // icon rests on that edge. The icon is drawn after the title, so it is on top where the
    // full-width title reaches under it.
    Column(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(title),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(bottom = 8.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1
            )

            // The content description is a fixed English string, not a resource.
            Image(
                imageVector = ImageVector.vectorResource(id = icon),
                contentDescription = "Steps Icon",
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }

        // The description sits below the title row in the caption style, coloured grey_500.
        Text(
            text = stringResource(description),
            color = colorResource(id = R.color.grey_500),
            style = MaterialTheme.typography.caption
        )
    }
}

@Composable
fun PosterStepsHeader(modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.ad_poster_success_steps_title),
            color = colorResource(id = R.color.navy_blue),
            style = MaterialTheme.typography.body1
        )
        // Divider fills the width it is given, and in this Row that is the width left after the
        // text and the 8 dp gap.
        Divider(color = colorResource(id = R.color.navy_blue))
    }
}
