/*
 * Builds the domain section of the intro screen: the domain in a rounded pill, then a title and an
 * HTML-formatted description, all centered. The domain is captured by the returned lambda, so each
 * call gives content fixed to that value.
 */
package app.website.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_website.R
import app.dorvelio.ui.ComposeUtils
import app.text.compose.HtmlTextHelper
import uicommon.loadingPlaceholder

/**
 * Calling this only creates the lambda; nothing is composed until the caller invokes it within
 * composition.
 */
internal fun domainSectionContent(domain: String): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Background comes before padding, so the circle-shaped fill spans the padding too;
        // widthIn keeps the pill at least 200dp wide even for a short or empty domain. isBlank is
        // true for empty and whitespace-only strings alike.
        Text(
            text = domain,
            // Shows a placeholder while the domain is still blank
            modifier = Modifier
                .widthIn(min = 200.dp)
                .background(ComposeUtils.resolveColor(R.color.eastern_blue), CircleShape)
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .loadingPlaceholder(domain.isBlank()),
            color = ComposeUtils.resolveColor(R.color.navy_blue),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6,
        )

        // Spacers set the gaps explicitly: 24dp after the domain pill and 10dp between title and
        // description.
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.website_intro_domain_title),
            color = ComposeUtils.resolveColor(R.color.navy_blue),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6,
        )

        Spacer(modifier = Modifier.height(10.dp))

        // The description color comes from MaterialTheme.colors.primary, not
        // ComposeUtils.resolveColor as the other texts do, so it follows the current theme.
        Text(
            text = HtmlTextHelper.rememberHtmlAnnotatedString(
                stringResource(R.string.website_intro_domain_desc)
            ),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )

    }
}
