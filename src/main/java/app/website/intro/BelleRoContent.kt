/*
 * Supplies ready-made Compose content for a website intro screen as lambdas held in vals, so
 * callers pass them straight into composable slots instead of calling functions. Two of them take
 * a LazyItemScope receiver and forward to IntroScreens; the other two lay out a title and
 * description with an illustration, one stacked vertically and one side by side. The object holds
 * no state, and each lambda runs only when the caller invokes it inside composition.
 */
package app.website.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_website.R
import app.dorvelio.ui.ComposeUtils
import app.text.compose.HtmlTextHelper

/**
 * Each lambda is created once with the object and reused on every call.
 */
internal object BelleRoContent {

    /**
     * The LazyItemScope receiver lets this be passed directly as the content of a lazy list item;
     * it forwards a bare Modifier, so any sizing comes from IntroScreens.drawIntroBanner.
     */
    val headerItemLambda: @Composable LazyItemScope.() -> Unit = {IntroScreens.drawIntroBanner(Modifier)}
    /**
     * Same item shape as the header, but it adds 16dp of horizontal padding before handing off to
     * IntroScreens.drawIntroHeaderIcon.
     */
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        IntroScreens.drawIntroHeaderIcon(Modifier.padding(horizontal = 16.dp))}

    val engagementSectionLambda: @Composable () -> Unit = {
        Column {
            // The inner column pads and spaces only the two texts, so the image below is not inset
            // by the 24dp side padding.
            Column(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = stringResource(R.string.website_intro_engagement_title),
                    color = ComposeUtils.resolveColor(R.color.navy_blue),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.h5,
                )

                // The description resource is passed through
                // HtmlTextHelper.rememberHtmlAnnotatedString instead of being shown as plain text,
                // and is drawn at 70% alpha of the primary color to sit below the title.
                Text(
                    text = HtmlTextHelper.rememberHtmlAnnotatedString(
                        stringResource(R.string.website_intro_engagement_desc)
                    ),
                    color = ComposeUtils.resolveColor(R.color.color_primary).copy(
                        alpha = 0.7f
                    ),
                    style = MaterialTheme.typography.body1,
                )
            }

            // aspectRatio 1.78 sets height from width: a 356dp wide image gets 200dp of height,
            // and Fit keeps the whole drawable inside that box.
            Image(
                painter = painterResource(id = R.drawable.ic_website_intro_customer_engagement),
                contentDescription = "ic_website_intro_customer_engagement",
                modifier = Modifier.aspectRatio(ratio = 1.78f),
                contentScale = ContentScale.Fit
            )

        }
    }
    val aiPowerSectionLambda: @Composable () -> Unit = {
        Row {
            // Both children have weight 1f, so a 360dp row gives the text column and the image
            // 180dp each; the text is centered vertically within the row height.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = stringResource(R.string.website_intro_ai_power_title),
                    color = ComposeUtils.resolveColor(R.color.white),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.h6,
                )

                Text(
                    text = stringResource(R.string.website_intro_ai_power_desc),
                    color = ComposeUtils.resolveColor(R.color.white),
                    style = MaterialTheme.typography.body2,
                )
            }

            // With aspectRatio 1f the image is as tall as its weighted width (180dp in a 360dp
            // row), which sets the row height; FillWidth scales the drawable to that width and
            // Bottom alignment pins it to the row's lower edge.
            Image(
                painter = painterResource(id = R.drawable.ic_website_ai_power),
                contentDescription = "ai power ",
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(ratio = 1f)
                    .align(Alignment.Bottom),
                contentScale = ContentScale.FillWidth
            )

        }
    }

}
