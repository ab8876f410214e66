/*
 * Lays out the posters intro as a centered column with three parts: a bold title that contains the
 * domain, a lighter description, and an illustration. The items are spaced 8dp apart inside 16dp
 * of padding.
 */
package app.website.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_website.R
import styling.styledText

class PostersIntroContent(
    private val domain: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Companion.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The domain fills the format argument of the title string, and styledText turns the
            // result into the shown text. The extra 8dp of top padding adds to the column's 16dp,
            // so the title sits 24dp below the column's top edge.
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = styledText(stringResource(R.string.website_intro_posters_title, domain)),
                style = MaterialTheme.typography.h6,
                color = colorResource(R.color.navy_blue),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // The primary color at 70% alpha keeps the description visually lighter than the navy
            // bold title above it.
            Text(
                text = stringResource(R.string.website_intro_posters_desc),
                style = MaterialTheme.typography.body2,
                color = colorResource(R.color.color_primary).copy(alpha = 0.7f),
                textAlign = TextAlign.Center
            )
            // The content description is the literal resource name, and accessibility services
            // read this string aloud for the image.
            Image(
                painter = painterResource(R.drawable.ic_website_intro_posters),
                contentDescription = "ic_website_intro_posters"
            )
        }
    }
}
