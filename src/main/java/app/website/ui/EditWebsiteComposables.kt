/*
 * Keeps composable lambdas in an object so callers get the same instance on every recomposition: a
 * padded suggestions header for lazy lists and a grey placeholder hint.
 */
package app.website.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_website.R

object EditWebsiteComposables {
    /**
     * Stateless composable lambdas, shared as single instances.
     */
    val suggestionsHeaderItem: @Composable LazyItemScope.() -> Unit = {
        SuggestionsHeader(Modifier.padding(top = 24.dp, bottom = 8.dp))
    }

    /**
     * Used as the website field's placeholder in EditWebsiteContent, drawing the hint in grey_500
     * semibold body1 text.
     */
    val websiteHint: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.edit_website_hint),
            color = colorResource(R.color.grey_500),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.body1,
        )
    }
}
